// Stand-in for LitePal's LitePalSupport (not served): a model whose fields are stored as one row of its table.
package org.litepal.crud;

import org.litepal.LitePal;

public class LitePalSupport {

    /** Inserts the row and sets the model's id, or updates the row when the id is already set. */
    public boolean save() {
        return LitePal.saveModel(this);
    }
}
