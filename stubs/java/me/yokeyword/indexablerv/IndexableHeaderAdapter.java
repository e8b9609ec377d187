// Stand-in for indexablerecyclerview's IndexableHeaderAdapter: rows listed above the letters, under their own index entry.
package me.yokeyword.indexablerv;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.List;

public abstract class IndexableHeaderAdapter<T> {
    static final int DEFAULT_TYPE = Integer.MAX_VALUE - 2;
    final String index;
    final String indexTitle;
    final List<T> datas;

    public IndexableHeaderAdapter(String index, String indexTitle, List<T> datas) {
        this.index = index;
        this.indexTitle = indexTitle;
        this.datas = datas;
    }

    /** The RecyclerView view type of this header's rows. */
    public int getItemViewType() {
        return DEFAULT_TYPE;
    }

    public abstract RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent);

    public abstract void onBindContentViewHolder(RecyclerView.ViewHolder holder, T entity);
}
