/*
 * Shader program for fills whose link always goes through bindFillTexture; mode 1 also looks up
 * the u_DashTexture uniform afterwards.
 */
package app.render;

import android.opengl.GLES20;

public final class FillProgram extends ShaderProgram {
    public final int mode;

    public FillProgram(String vertexShader, String fragmentShader, int mode) {
        super(vertexShader, fragmentShader);
        this.mode = mode;
    }

    @Override
    public void link() {
        switch (mode) {
            case 1: {
                bindFillTexture();
                GLES20.glGetUniformLocation(program, "u_DashTexture");
                break;
            }

            default:
                bindFillTexture();
                break;
        }

    }

    /**
     * Runs the base link first, so program is a linked name before the fill attribute and uniform
     * are looked up by name.
     */
    public final void bindFillTexture() {
        super.link();
        GLES20.glGetAttribLocation(program, "vFillTexCoord");
        GLES20.glGetUniformLocation(program, "u_FillTexture");
    }
}
