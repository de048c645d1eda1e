/*
 * Runs a graph of BaseFilters as one filter. filtersByIndex lists the entry filters for each input
 * slot, and each filter's outputs map links it to downstream filters and their slots.
 * collectFilters walks that graph breadth-first from the entries, and init, destroy, setSize and
 * setFramebufferPool apply to every filter it finds. render feeds the group's inputs to the
 * entries and then renders in waves. Enabled filters draw into pooled framebuffers that are handed
 * to their outputs, disabled ones pass their input through, and the last wave draws into the
 * caller's target.
 */
package app.beauty;

import app.util.TaggedLogger;
import gl.Framebuffer;
import gl.FramebufferPool;
import gl.RenderTarget;
import gl.TextureInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/**
 * 组合拳
 */
public class FilterGroup extends BaseFilter {

  public final TaggedLogger groupLogger;
  /**
   * Maps an input slot to its list of entry filters; addFilter only uses slot 0.
   */
  public final HashMap filtersByIndex;

  public FilterGroup() {
    String simpleName = getClass().getSimpleName();
    this.groupLogger = new TaggedLogger(simpleName);
    this.filtersByIndex = new HashMap();
  }

  @Override
  public final String toString() {
    return "group-" + this.name;
  }

  /**
   * Each round adds the current filters and moves on to their downstream filters; the loop stops
   * only when a round finds no outputs, so the outputs links must form no cycle.
   */
  public final HashSet collectFilters() {
    HashSet allFilters = new HashSet();
    HashSet checkList = new HashSet();
    Iterator stageIt = this.filtersByIndex.values().iterator();

    while (stageIt.hasNext()) {
      List stage = (List) stageIt.next();
      checkList.addAll(stage);
    }

    HashSet newI = new HashSet();

    while (!checkList.isEmpty()) {
      allFilters.addAll(checkList);
      newI.clear();
      Iterator filterIt = checkList.iterator();

      while (filterIt.hasNext()) {
        BaseFilter filter = (BaseFilter) filterIt.next();
        newI.addAll(filter.outputs.keySet());
      }

      checkList.clear();
      checkList.addAll(newI);
    }

    return allFilters;
  }

  @Override
  public void init() {
    // Always takes the shared pool and sets it on each child before that child's init, so children
    // keep it; the group compiles no program of its own.
    this.framebufferPool = FramebufferPool.getInstance();
    Iterator it = this.collectFilters().iterator();

    while (it.hasNext()) {
      BaseFilter filter = (BaseFilter) it.next();
      filter.setFramebufferPool(this.framebufferPool);
      filter.init();
    }

    this.initialized = true;
  }

  /**
   * 设置组合内部的Input
   * 只需要调用一次，因为中间的输出都是自己处理了。
   *
   * @param index
   * @param tex
   */
  @Override
  public final void setInput(int index, TextureInfo tex) {
    // Unlike BaseFilter.setInput, this only records the texture; render forwards it to the entry
    // filters on each frame.
    this.inputs.put(index, tex);
    if (tex instanceof Framebuffer) {
      Framebuffer fb = (Framebuffer) tex;
      fb.filters.add(this);
    }
  }

  @Override
  public boolean isEnabled() {
    // The group counts as enabled only if its own flag is set and at least one reachable filter is
    // enabled.
    if (this.enabled) {
      Iterator it = this.collectFilters().iterator();

      while (it.hasNext()) {
        BaseFilter filter = (BaseFilter) it.next();
        if (filter.isEnabled()) {
          return true;
        }
      }
    }

    return false;
  }

  public final void addFilter(BaseFilter filter) {
    Integer index = 0;

    Object dest = this.filtersByIndex.get(index);
    if (dest == null) {
      dest = new ArrayList();
      this.filtersByIndex.put(index, dest);
    }

    ((List) dest).add(filter);
  }

  @Override
  public void destroy() {
    // super.destroy returns the group's own pooled buffers and clears its flag before each
    // reachable child is destroyed.
    super.destroy();
    Iterator it = this.collectFilters().iterator();

    while (it.hasNext()) {
      BaseFilter f = (BaseFilter) it.next();
      f.destroy();
    }

  }

  @Override
  public final void setFramebufferPool(FramebufferPool fbPool) {
    this.framebufferPool = fbPool;
    Iterator it = this.collectFilters().iterator();

    while (it.hasNext()) {
      BaseFilter f = (BaseFilter) it.next();
      f.setFramebufferPool(fbPool);
    }
  }

  @Override
  public void render(RenderTarget out) {
    if (!initialized) {
      init();
    }

    if (out != null && out instanceof Framebuffer) {
      Framebuffer fb = (Framebuffer) out;
      fb.filters.add(this);
    }

    // 收集所有的filter
    HashSet filters = this.collectFilters();
    Iterator it = filters.iterator();

    // 清空由其他filter连接的输入，在下面为入口filter分配输入
    while (it.hasNext()) {
      BaseFilter f = (BaseFilter) it.next();
      Iterator outIt = f.outputs.keySet().iterator();

      while (outIt.hasNext()) {
        BaseFilter o = (BaseFilter) outIt.next();
        // inputs is a SparseArray, so the Integer slot is unboxed and removed by key.
        o.inputs.remove((Integer) f.outputs.get(o));
      }
    }

    it = this.filtersByIndex.keySet().iterator();

    TextureInfo input;
    List fs;

    // FilterGroup只需要设置input一次就好了
    // 因为中间的结果有自定义的FBO缓存
    while (it.hasNext()) {
      // Entries at slot k receive the group's input k, so a group input feeds only the entries
      // registered at that same slot.
      int index = (int) it.next();
      fs = (List) this.filtersByIndex.get(index);
      input = (TextureInfo) this.inputs.get(index);
      Iterator filterIt = fs.iterator();

      while (filterIt.hasNext()) {
        BaseFilter f = (BaseFilter) filterIt.next();
        f.setInput(index, input);
      }
    }

    // c holds the current wave: entries that now have a slot-0 texture.
    HashSet c = new HashSet();
    Iterator starts = this.filtersByIndex.values().iterator();

    while (starts.hasNext()) {
      fs = (List) starts.next();
      it = fs.iterator();

      while (it.hasNext()) {
        BaseFilter f = (BaseFilter) it.next();
        if (f.hasInputTexture()) {
          c.add(f);
        }
      }
    }

    // Example: entry A outputs to B. Wave 1 has c={A}, filters={B} and B enabled, so A renders
    // into a pooled buffer of A.width x A.height that B receives. Wave 2 has c={B} and filters
    // empty, so hasEnable is false, B draws to out, and the loop ends.
    while (true) {
      filters.removeAll(c);
      // 剩余的filter无法得到输入
      if (c.isEmpty() && !filters.isEmpty()) {
        break;
      }

      // 查看剩余的filter中是否有启用的
      boolean hasEnable = false;
      it = filters.iterator();

      while (it.hasNext()) {
        BaseFilter f = (BaseFilter) it.next();
        if (f.isEnabled()) {
          hasEnable = true;
          break;
        }
      }

      it = c.iterator();

      while (it.hasNext()) {
        BaseFilter filter = (BaseFilter) it.next();
        // 如果没有FBO需要渲染则直接输出
        if (!hasEnable) {
          // With nothing enabled left downstream, this wave is the last and draws straight into
          // out.
          filter.render(out);
        } else {
          TextureInfo nextTexture;
          if (filter.isEnabled()) {
            // The buffer size comes from the values given to the filter's setSize.
            Framebuffer nextFb = this.framebufferPool.obtain(filter.width, filter.height);
            nextTexture = nextFb;
            nextFb.filters.add(this);
            filter.render(nextFb);
            nextFb.filters.remove(this);
          } else {
            // 归还本filter对应的Framebuffer
            this.framebufferPool.removeFilter(filter);
            // 直接向后传递
            nextTexture = filter.inputs.get(0);
          }

          Iterator outputIt = filter.outputs.keySet().iterator();

          while (outputIt.hasNext()) {
            BaseFilter f = (BaseFilter) outputIt.next();
            // Each downstream filter gets the texture at the slot recorded in outputs.
            f.setInput((Integer) filter.outputs.get(f), nextTexture);
          }
        }
      }

      if (!hasEnable) {
        break;
      }

      c.clear();
      it = filters.iterator();

      while (it.hasNext()) {
        BaseFilter f = (BaseFilter) it.next();
        if (f.hasInputTexture()) {
          c.add(f);
        }
      }
    }

    // Returns the buffers that the pool links to the group.
    this.framebufferPool.removeFilter(this);
  }

  @Override
  public final void setSize(int width, int height) {
    super.setSize(width, height);

    HashSet filters = this.collectFilters();

    BaseFilter f;
    // The loop's update expression calls setSize on each filter after it is fetched.
    for (Iterator it = filters.iterator(); it.hasNext(); f.setSize(width, height)) {
      f = (BaseFilter) it.next();
    }

  }
}
