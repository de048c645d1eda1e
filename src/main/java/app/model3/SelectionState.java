/*
 * Mutable selection model: a list of labelled items, each with its own selected flag, plus an
 * index that starts at -1 and a confirmed flag.
 */
package app.model3;

import java.util.ArrayList;
import java.util.List;

public final class SelectionState {
    public int selectedIndex = -1;
    public List<SelectableItem> items = new ArrayList();
    public boolean confirmed = false;
    
    public static final class SelectableItem {
        public final String label;
        public boolean selected = false;
        
        public SelectableItem(String label, boolean selected) {
            this.label = label;
            this.selected = selected;
        }
    }
}
