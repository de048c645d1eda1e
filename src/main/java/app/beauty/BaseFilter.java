/*
 * Wraps one GLES20 shader program that draws a full-screen quad from its input textures into a
 * render target. The constructor stores the shader sources and fills the quad's vertex and
 * texture-coordinate buffers. init compiles and links the program and builds the params map of
 * ShaderVar entries, which render enables, draws with and then disables. setInput records textures
 * in inputs and marks the filter dirty when a texture's type changes, so the next render destroys
 * it and re-inits with rewritten sampler declarations. render and destroy both call
 * framebufferPool.removeFilter for this filter.
 */
package app.beauty;

import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.util.SparseArray;

import app.context.AppContext;
import app.gl.AttribParam;
import app.gl.GlUtil;
import app.gl.ShaderVar;
import app.gl.ShaderVar.ParamType;
import app.gl.TextureParam;
import app.gl.UniformParam;
import app.util.TaggedLogger;
import gl.Framebuffer;
import gl.FramebufferPool;
import gl.RenderTarget;
import gl.TextureInfo;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.HashMap;

/**
 * 处理流程建议按照以下方法：
 *
 *   setInput => init => render => render => destroy
 *
 * destroy清理相关数据，是级联性的
 *
 */
public class BaseFilter {

  /**
   * Sources as given to the constructor; init may rewrite a copy of the fragment source for
   * external textures, but never this field.
   */
  public final String vertexShader;
  public final String fragmentShader;

  /**
   * Quad corner positions in a 32-byte (8 float) direct buffer, bound to the position attribute.
   */
  public final FloatBuffer vertexBuffer;
  /**
   * Texture coordinates keyed by slot; init and setTextureCoords only use key 0.
   */
  public final SparseArray<FloatBuffer> texCoords;

  public String name = "unknown";
  public boolean enabled = true;

  /**
   * Set by setInput when an input's texture type changes; render then rebuilds the program.
   */
  public boolean dirty = false;
  public boolean initialized = false;
  /** When false, render does not initialise the filter itself (the subclass does). */
  public boolean autoInit = true;
  /**
   * Linked program handle, or 0 when a shader failed to load or the link failed.
   */
  public int program;

  // shaders
  public final HashMap params = new HashMap();

  // 内存处理相关
  public FramebufferPool framebufferPool;

  // 尺寸
  public int width;
  public int height;

  public final TaggedLogger logger;
  /**
   * GL texture target for each input slot, all GL_TEXTURE_2D at construction; init switches the
   * matching samplers to samplerExternalOES for GL_TEXTURE_EXTERNAL_OES entries.
   */
  public final int[] textureTypes;

  /**
   * Input textures by slot index; hasInputTexture looks only at slot 0.
   */
  public final SparseArray<TextureInfo> inputs = new SparseArray<>();
  /**
   * Maps each downstream filter to the input slot that this filter's result feeds; FilterGroup
   * walks and fills these links.
   */
  public final HashMap outputs = new HashMap(); // Map<BaseFilter, Integer>

  public BaseFilter() {
    this("attribute vec4 position;\nattribute vec4 inputTextureCoordinate;\n \nvarying vec2 textureCoordinate;\n \nvoid main()\n{\n    gl_Position = position;\n    textureCoordinate = inputTextureCoordinate.xy;\n}",
        "varying highp vec2 textureCoordinate;\n \nuniform sampler2D inputImageTexture;\n \nvoid main()\n{\n     gl_FragColor = texture2D(inputImageTexture, textureCoordinate);\n}");
  }

  public BaseFilter(String vertexShader, String fragmentShader) {
    String simpleName = getClass().getSimpleName();
    this.logger = new TaggedLogger(simpleName);
    this.vertexShader = vertexShader;
    this.fragmentShader = fragmentShader;

    // getInputCount is overridable and is called from the constructor, so a subclass's count fixes
    // this length before that subclass's own field initialisers have run.
    textureTypes = new int[getInputCount()];
    for (int i = 0; i < textureTypes.length; i++) {
      textureTypes[i] = GLES20.GL_TEXTURE_2D;
    }

    // 加载顶点
    vertexBuffer = ByteBuffer.allocateDirect(32).order(ByteOrder.nativeOrder()).asFloatBuffer();
    vertexBuffer.put(GlUtil.CUBE_VERTICES);

    // 加载纹理坐标
    FloatBuffer textureBuffer = ByteBuffer.allocateDirect(32).order(ByteOrder.nativeOrder()).asFloatBuffer();
    textureBuffer.put(GlUtil.TEXTURE_COORDS);
    this.texCoords = new SparseArray<>();
    this.texCoords.put(0, textureBuffer);
  }

  @Override
  public String toString() {
    return name;
  }

  public void init() {
    // Repeated calls do nothing until destroy clears the flag.
    if (initialized) {
      return;
    }
    // A pool set beforehand, for example by a FilterGroup, is kept; otherwise the shared instance
    // is used.
    if (framebufferPool == null) {
      framebufferPool = FramebufferPool.getInstance();
    }
    int programHandle = 0;
    int[] linkStatus = new int[1];
    int vertexShader = GlUtil.loadShader(GLES20.GL_VERTEX_SHADER, this.vertexShader);
    if (vertexShader != 0) {
      String fragmentShaderSrc = this.fragmentShader;
      boolean hasExternalTexture = false;
      // For each external-OES input, the extension directive is prepended once and that slot's
      // sampler is retyped; slot 0 is inputImageTexture and slot i > 0 is inputImageTexture(i+1),
      // so slot 1 is inputImageTexture2.
      for (int i = 0; i < textureTypes.length; i ++) {
        if (textureTypes[i] == GLES11Ext.GL_TEXTURE_EXTERNAL_OES) {
          if (!hasExternalTexture) {
            hasExternalTexture = true;
            fragmentShaderSrc = "#extension GL_OES_EGL_image_external : require\n"
                + fragmentShaderSrc;
          }
          String oldUniformSampler = "uniform sampler2D inputImageTexture";
          String newUniformSampler = "uniform samplerExternalOES inputImageTexture";
          if (i > 0) {
            oldUniformSampler = oldUniformSampler + Integer.toString(i + 1);
            newUniformSampler = newUniformSampler + Integer.toString(i + 1);
          }
          // The trailing semicolon stops "inputImageTexture" from also matching inputImageTexture2
          // during the replace.
          oldUniformSampler = oldUniformSampler + ";";
          newUniformSampler = newUniformSampler + ";";
          if (!fragmentShaderSrc.contains(oldUniformSampler)) {
            System.exit(0);
          }
          fragmentShaderSrc = fragmentShaderSrc.replace(oldUniformSampler, newUniformSampler);
        }
      }
      int frgShader = GlUtil.loadShader(GLES20.GL_FRAGMENT_SHADER,
          fragmentShaderSrc);
      if (frgShader != 0) {
        programHandle = GLES20.glCreateProgram();
        GLES20.glAttachShader(programHandle, vertexShader);
        GLES20.glAttachShader(programHandle, frgShader);
        GLES20.glLinkProgram(programHandle);
        GLES20.glGetProgramiv(programHandle, GLES20.GL_LINK_STATUS, linkStatus, 0);
        // On link failure the handle is dropped to 0; the shaders are deleted only after a
        // successful link, while they stay attached to the program.
        if (linkStatus[0] <= 0) {
          programHandle = 0;
        } else {
          GLES20.glDeleteShader(vertexShader);
          GLES20.glDeleteShader(frgShader);
        }
      }
    }
    this.program = programHandle;

    // 将变量加入参数管理器中
    ParamType attribType = ParamType.FLOAT_BUFFER;
    // Params are rebuilt on every init because destroy clears the map; inputs set earlier are
    // re-applied so that a rebuild does not lose them.
    this.params.put("position", new AttribParam(programHandle, "position", attribType));
    this.params.put("inputTextureCoordinate", new AttribParam(this.program, "inputTextureCoordinate", attribType));
    for (int i = 0; i < getInputCount(); i ++) {
      String samplerName = "inputImageTexture";
      if (i != 0) {
        samplerName += (i + 1);
      }
      this.params.put(samplerName, new TextureParam(this.program, samplerName, i));
      if (inputs.get(i) != null) {
        setParamValue(inputs.get(i), samplerName);
      }
    }

    setParamValue(this.vertexBuffer, "position");
    setParamValue(this.texCoords.get(0), "inputTextureCoordinate");

    initialized = true;
    // Clearing dirty here means a type change recorded before this init does not trigger a second
    // rebuild in render.
    dirty = false;
  }

  /**
   * Number of input slots; subclasses override this to take more inputs.
   */
  public int getInputCount() {
    return 1;
  }

  /**
   * 设置输入纹理
   * @param index
   * @param inputTexture
   */
  public void setInput(int index, TextureInfo inputTexture) {
    // A type change, such as GL_TEXTURE_2D to an external OES texture, leaves the compiled sampler
    // type wrong, so the filter is marked for rebuild.
    if (this.textureTypes[index] != inputTexture.getType()) {
      this.textureTypes[index] = inputTexture.getType();
      dirty = true;
    }
    String samplerName = "inputImageTexture";
    if (index != 0) {
      samplerName += (index + 1);
    }
    // Before init the params map has no sampler entry and this call does nothing; init then picks
    // the texture up from inputs instead.
    setParamValue(inputTexture, samplerName);
    inputs.put(index, inputTexture);
    // Framebuffer inputs list this filter in their filters set.
    if (inputTexture instanceof Framebuffer) {
      Framebuffer framebuffer = (Framebuffer) inputTexture;
      framebuffer.filters.add(this);
    }
  }

  public boolean isEnabled() {
    return enabled;
  }

  /**
   * Uses the program handle at call time, so subclasses call it after super.init(); destroy drops
   * it along with the rest of params.
   */
  public final void addAttribute(String name, ParamType type) {
    params.put(name, new UniformParam(program, name, type));
  }

  public final void addAttributeWithValue(String name, ParamType type, Serializable value) {
    params.put(name, new UniformParam(program, name, type));
    setParamValue(value, name);
  }

  /**
   * 设置变量参数
   * @param value
   * @param name
   */
  public final void setParamValue(Object value, String name) {
    // Unknown names are ignored, so values set before their param exists are dropped without
    // error.
    ShaderVar param = (ShaderVar) this.params.get(name);
    if (param != null) {
      param.value = value;
    }
  }

  public boolean hasInputTexture() {
    return this.inputs.get(0) != null;
  }

  public void setFramebufferPool(FramebufferPool fbPool) {
    this.framebufferPool = fbPool;
  }

  public void render(RenderTarget out) {
    // With autoInit false, a subclass must call init itself before the first render.
    if (!initialized && autoInit) {
      init();
    }

    // Rebuild after a texture type change: destroy deletes the program and clears params, and init
    // recompiles with the new sampler types and re-applies inputs and, through overrides, subclass
    // uniforms.
    if (dirty) {
      dirty = false;
      destroy();
      init();
    }

    GLES20.glUseProgram(this.program);

    // A null target leaves whatever framebuffer is currently bound.
    if (out != null) {
      out.makeCurrent();
    }

    // 激活的纹理索引从0开始
    for (Object obj : params.values()) {
      ((ShaderVar) obj).enable();
    }

    // Four vertices drawn as a triangle strip cover the quad.
    GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);

    for (Object obj : params.values()) {
      ((ShaderVar) obj).disable();
    }

    // 在此处自动归还FBO
    framebufferPool.removeFilter(this);

    int error;
    if (AppContext.enabled && (error = GLES20.glGetError()) != 0) {
      Integer.toHexString(error);
    }
  }

  /**
   * 设置宽高
   * @param width
   * @param height
   */
  public void setSize(int width, int height) {
    toString();
    this.width = width;
    this.height = height;
  }

  /**
   * 设置纹理坐标
   * @param textureCoords
   */
  public void setTextureCoords(FloatBuffer textureCoords) {
    // Replaces the slot-0 coordinates; init re-reads slot 0, so the change survives a rebuild.
    this.texCoords.put(0, textureCoords);
    setParamValue(textureCoords, "inputTextureCoordinate");
  }

  /**
   * 进行内部数据清理
   */
  public void destroy() {
    toString();

    // On a filter that was never initialised, or was already destroyed, this does nothing.
    if (!initialized) {
      return;
    }

    this.params.clear();

    // 清理FBO
    this.framebufferPool.removeFilter(this);

    // Only deletes a handle that GL still recognises as a program; a 0 handle from a failed build
    // only logs a warning.
    if (this.program != 0 && GLES20.glIsProgram(this.program)) {
      GLES20.glDeleteProgram(this.program);
    } else {
      GlUtil.log.warn("delete illegal program:" + this.program);
    }

    initialized = false;
  }
}
