/*
 * Shader program whose mode chooses whether link also looks up the u_CircleTexture uniform (modes
 * 2 and 8). Every mode runs the base link first.
 */
package app.render;

import android.opengl.GLES20;

public final class CircleProgram extends ShaderProgram {
    public final int mode;

    public CircleProgram(String vertexShader, String fragmentShader, int mode) {
        super(vertexShader, fragmentShader);
        this.mode = mode;
    }

    @Override
    public void link() {
        switch (mode) {
            case 2:
            case 8: {
                super.link();
                GLES20.glGetUniformLocation(program, "u_CircleTexture");
                break;
            }

            default:
                super.link();
                break;
        }

    }
}
