package app.gl;

/**
 * One shader variable of a program (attribute, uniform or sampler): its location and the value
 * uploaded each time the program draws.
 */
public abstract class ShaderVar {

    public enum ParamType { FLOAT1, FLOAT4, MATRIX4, POINT_F, FLOAT_BUFFER }

    public int location = -1;
    public Object value;

    /** Uploads the value before a draw; nothing happens while no value is set. */
    public void enable() {
        if (value != null) {
            apply();
        }
    }

    public abstract void apply();

    public void disable() {
    }
}
