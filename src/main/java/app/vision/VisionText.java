/*
 * Converts Mobile Vision text recognition output into a tree of blocks, lines and elements. The
 * SparseArray constructor wraps each non-null TextBlock in a TextBlock2, whose constructor in turn
 * wraps its Line components as TextLine and each line's Element components as TextElement. All
 * three share TextComponent, which holds the value, bounding box, languages and an optional
 * confidence. EMPTY is a shared instance with no blocks.
 */
package app.vision;

import android.graphics.Rect;
import android.util.SparseArray;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.firebase_ml.zzmb;
import com.google.android.gms.vision.text.Element;
import com.google.android.gms.vision.text.Line;
import com.google.android.gms.vision.text.Text;
import com.google.android.gms.vision.text.TextBlock;

import java.util.ArrayList;
import java.util.List;

/**
 * Recognized text, built from Mobile Vision text blocks.
 */
public final class VisionText {
  /**
   * Passing an ArrayList selects the list constructor, so EMPTY starts with no blocks.
   */
  public static final VisionText EMPTY = new VisionText(new ArrayList<VisionText.TextBlock2>());
  public final ArrayList<TextBlock2> blocks = new ArrayList<>();

  public VisionText(SparseArray<TextBlock> blocks) {
    StringBuilder textBuilder = new StringBuilder();
    // SparseArray keys need not be contiguous, so each block is fetched through keyAt(i).
    // Iteration follows the array's key order, and null entries are skipped.
    for (int i = 0; i < blocks.size(); i++) {
      TextBlock block = blocks.get(blocks.keyAt(i));
      if (block != null) {
        TextBlock2 textBlock = new TextBlock2(block);
        this.blocks.add(textBlock);
        // A newline goes between blocks, never before the first one.
        if (textBuilder.length() != 0) {
          textBuilder.append("\n");
        }
        if (block.getValue() != null) {
          String text = textBlock.value;
          if (text == null) {
            text = "";
          }
          textBuilder.append(text);
        }
      }
    }
  }

  /**
   * Copies the given blocks into this instance's own list, so later changes to the argument list
   * do not affect it.
   */
  public VisionText(ArrayList<TextBlock2> blocks) {
    this.blocks.addAll(blocks);
  }


  /**
   * Base class for TextBlock2, TextLine and TextElement.
   */
  public static class TextComponent {
    public final Float confidence;
    public final String value;
    public final Rect boundingBox;
    public final List<LanguageCode> languages;

    public TextComponent(
      String value,
      Rect boundingBox,
      List<LanguageCode> languages,
      Float confidence) {
      // Value and languages must be non-null, while the bounding box and confidence may be null.
      Preconditions.checkNotNull(value, "Text string cannot be null");
      Preconditions.checkNotNull(languages, "Text languages cannot be null");
      this.confidence = confidence;
      this.value = value;
      this.boundingBox = boundingBox;
      this.languages = languages;
    }

    public TextComponent(Text text) {
      Preconditions.checkNotNull(text, "Text to construct FirebaseVisionText classes can't be null");
      // Components built from Mobile Vision text always have a null confidence, and their
      // languages come from zzmb.zziy() rather than from the text itself.
      this.confidence = null;
      this.value = text.getValue();
      this.boundingBox = text.getBoundingBox();
      text.getCornerPoints();
      this.languages = zzmb.zziy();
    }
  }

  public final static class TextBlock2 extends TextComponent {
    public final List<TextLine> lines;

    public TextBlock2(String value, Rect boundingBox, List<LanguageCode> languages,
              ArrayList<TextLine> lines, Float confidence) {
      super(value, boundingBox, languages, confidence);
      this.lines = lines;
    }

    /**
     * Builds a block from a Mobile Vision {@link TextBlock}.
     */
    public TextBlock2(TextBlock block) {
      super(block);
      this.lines = new ArrayList<>();
      // Only Line components become lines; other component types are dropped.
      for (Text component : block.getComponents()) {
        if (component instanceof Line) {
          this.lines.add(new TextLine((Line) component));
        }
      }
    }
  }

  public final static class TextLine extends TextComponent {
    public final List<TextElement> elements;

    public TextLine(String value, Rect boundingBox, ArrayList<LanguageCode> languages,
            ArrayList<TextElement> elements, Float confidence) {
      super(value, boundingBox, languages, confidence);
      this.elements = elements;
    }

    /**
     * Builds a line from a Mobile Vision {@link Line}.
     */
    public TextLine(Line line) {
      super(line);
      this.elements = new ArrayList<>();
      // Only Element components become elements; anything else in the line is ignored.
      for (Text component : line.getComponents()) {
        if (component instanceof Element) {
          this.elements.add(new TextElement((Element) component));
        }
      }
    }
  }

  /**
   * A single recognized text element.
   */
  public final static class TextElement extends TextComponent {

    public TextElement(String value, Rect boundingBox, List<LanguageCode> languages, Float confidence) {
      super(value, boundingBox, languages, confidence);
    }

    public TextElement(Element element) {
      super(element);
    }
  }
}
