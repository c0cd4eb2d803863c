/*
 * Shader program that records the u_DashTexture uniform location in dashLocation; the value is
 * valid only after link has run.
 */
package app.render;

import android.opengl.GLES20;

public final class DashProgram extends ShaderProgram {
    public int dashLocation;

    public DashProgram(String vertexShader, String fragmentShader) {
        super(vertexShader, fragmentShader);
    }

    @Override
    public final void link() {
        super.link();
        dashLocation = GLES20.glGetUniformLocation(program, "u_DashTexture");
    }
}
