/*
 * Takes a PeldaRioDialog but only calls the no-argument superclass constructor.
 */
package app.peldario;

import androidx.recyclerview.widget.u6e5u6da_2;

public final class ReplyViewHolder extends u6e5u6da_2.u6e6u654_2 {

    public ReplyViewHolder(PeldaRioDialog dialog) {
        super();
    }
}
