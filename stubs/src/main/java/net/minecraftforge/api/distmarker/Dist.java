// Stand-in for Forge 47's Dist: the two physical sides the game runs as.
package net.minecraftforge.api.distmarker;

public enum Dist { CLIENT, DEDICATED_SERVER }
