/*
 * Marks an empty class as the Forge mod with the id squidbaby.
 */
package com.cydebex;

import net.minecraftforge.fml.common.Mod;

@Mod("squidbaby")
public class SquidBabyMod {
}
