// Stand-in for Mojang's MatrixStack: the stand-in renderer draws untransformed, so it holds nothing.
package com.mojang.blaze3d.matrix;

public class MatrixStack {
}
