// Stand-in for Minecraft 1.20.1's PoseStack: nothing is drawn, so it holds nothing.
package com.mojang.blaze3d.vertex;

/**
 * Minecraft's PoseStack keeps a stack of pose matrices; this class has no members.
 */
public final class PoseStack {}
