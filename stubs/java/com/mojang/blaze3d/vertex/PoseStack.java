// Stand-in for the game's PoseStack (the transform armour is drawn with).
package com.mojang.blaze3d.vertex;

public class PoseStack {
}
