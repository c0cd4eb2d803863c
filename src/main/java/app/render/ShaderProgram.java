/*
 * Holds GLSL source for a vertex and a fragment shader, and compiles and links them on first use.
 * use links once and then binds the program. link records attribute and uniform locations by name.
 * release deletes the shaders and the program and clears linked, so the next use links again.
 * Subclasses override link and call super.link first, so program is valid before their extra
 * lookups. All of these issue GL calls and need a current context.
 */
package app.render;

import android.opengl.GLES20;

public abstract class ShaderProgram {
    public final String vertexShader;
    public final String fragmentShader;
    public int program;
    public int vertexShader1;
    public int fragmentShader1;
    public int positionLocation;
    public int texCoordLocation;
    public int textureLocation;
    public int colorLocation;
    public int mvpLocation;

    public boolean linked;

    public ShaderProgram(String vertexShader, String fragmentShader) {
        this.vertexShader = vertexShader;
        this.fragmentShader = fragmentShader;
    }

    public final void use() {
        if (!linked) {
            this.link();
        }

        GLES20.glUseProgram(program);
    }

    /**
     * GL returns -1 for attribute or uniform names that the linked shaders lack or do not use, so
     * the location fields hold -1 for sources without those names.
     */
    public void link() {
        vertexShader1 = GLES20.glCreateShader(GLES20.GL_VERTEX_SHADER);
        GLES20.glShaderSource(vertexShader1, vertexShader);
        GLES20.glCompileShader(vertexShader1);

        fragmentShader1 = GLES20.glCreateShader(GLES20.GL_FRAGMENT_SHADER);
        GLES20.glShaderSource(fragmentShader1, fragmentShader);
        GLES20.glCompileShader(fragmentShader1);

        program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, vertexShader1);
        GLES20.glAttachShader(program, fragmentShader1);
        GLES20.glLinkProgram(program);

        positionLocation = GLES20.glGetAttribLocation(program, "vPosition");
        texCoordLocation = GLES20.glGetAttribLocation(program, "vTexCoord");
        textureLocation = GLES20.glGetUniformLocation(program, "u_Texture");
        colorLocation = GLES20.glGetUniformLocation(program, "vColor");
        mvpLocation = GLES20.glGetUniformLocation(program, "uMVPMatrix");

        GLES20.glGetUniformLocation(program, "vRadius");

        // Set last, so use keeps relinking until a link call has run to the end.
        linked = true;
    }

    public final void release() {
        // Repeated calls, or a call before any link, do nothing.
        if (linked) {
            GLES20.glDeleteShader(vertexShader1);
            GLES20.glDeleteShader(fragmentShader1);
            GLES20.glDeleteProgram(program);

            linked = false;
        }
    }
}
