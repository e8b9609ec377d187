// Stand-in for indexablerecyclerview's IndexableLayout: a RecyclerView listing items under their pinyin initial, with a letter bar that scrolls to a letter.
package me.yokeyword.indexablerv;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.promeg.pinyinhelper.Pinyin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings({"unchecked", "rawtypes"})
public class IndexableLayout extends FrameLayout {
    /** Compare mode 0: items keep their given order within a letter; other modes sort them by whole pinyin. */
    private static final int MODE_FAST = 0;
    private static final int TYPE_TITLE = Integer.MAX_VALUE;
    private static final int TYPE_CONTENT = Integer.MAX_VALUE - 1;

    private final RecyclerView recyclerView;
    private final LinearLayout indexBar;
    private TextView overlay;
    private IndexableAdapter adapter;
    private final List<IndexableHeaderAdapter> headers = new ArrayList<>();
    private int compareMode = MODE_FAST;
    private final List<Row> rows = new ArrayList<>();
    private final Map<String, Integer> letterRows = new LinkedHashMap<>();
    private final Rows rowsAdapter = new Rows();

    public IndexableLayout(Context context) {
        this(context, null);
    }

    public IndexableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Title rows here scroll away with the list. The library also pins the current letter's
        // title at the top while scrolling.
        recyclerView = new RecyclerView(context);
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indexBar = new LinearLayout(context);
        indexBar.setOrientation(LinearLayout.VERTICAL);
        indexBar.setGravity(Gravity.CENTER);
        addView(indexBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END));
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    public <T extends IndexableEntity> void setAdapter(IndexableAdapter<T> adapter) {
        this.adapter = adapter;
        adapter.layout = this;
        recyclerView.setAdapter(rowsAdapter);
        refresh();
    }

    /** Shows the chosen letter large in the middle while jumping to it. */
    public void setOverlayStyle_Center() {
        if (overlay != null) {
            return;
        }
        int size = (int) (72 * getResources().getDisplayMetrics().density);
        overlay = new TextView(getContext());
        overlay.setGravity(Gravity.CENTER);
        overlay.setTextSize(36);
        overlay.setTextColor(Color.WHITE);
        overlay.setBackgroundColor(0x99000000);
        overlay.setVisibility(GONE);
        addView(overlay, new LayoutParams(size, size, Gravity.CENTER));
    }

    public void setCompareMode(int mode) {
        compareMode = mode;
        refresh();
    }

    public <T> void addHeaderAdapter(IndexableHeaderAdapter<T> header) {
        headers.add(header);
        refresh();
    }

    void refresh() {
        rows.clear();
        letterRows.clear();
        for (IndexableHeaderAdapter header : headers) {
            letterRows.put(header.index, rows.size());
            if (header.indexTitle != null) {
                rows.add(new Row(TYPE_TITLE, header.indexTitle, null, -1, null));
            }
            for (Object item : header.datas) {
                rows.add(new Row(header.getItemViewType(), null, item, -1, header));
            }
        }
        List<Row> items = new ArrayList<>();
        List<?> datas = adapter == null || adapter.datas == null ? Collections.emptyList() : adapter.datas;
        for (int i = 0; i < datas.size(); i++) {
            IndexableEntity entity = (IndexableEntity) datas.get(i);
            String field = entity.getFieldIndexBy() == null ? "" : entity.getFieldIndexBy();
            String pinyin = Pinyin.toPinyin(field, "");
            entity.setFieldPinyinIndexBy(pinyin);
            char first = pinyin.isEmpty() ? '#' : Character.toUpperCase(pinyin.charAt(0));
            String letter = first >= 'A' && first <= 'Z' ? String.valueOf(first) : "#";
            Row row = new Row(TYPE_CONTENT, letter, entity, i, null);
            row.pinyin = pinyin;
            items.add(row);
        }
        Collections.sort(items, (a, b) -> {
            int byLetter = letterKey(a.title).compareTo(letterKey(b.title));
            return byLetter != 0 || compareMode == MODE_FAST ? byLetter : a.pinyin.compareTo(b.pinyin);
        });
        String last = null;
        for (Row row : items) {
            if (!row.title.equals(last)) {
                last = row.title;
                letterRows.put(last, rows.size());
                rows.add(new Row(TYPE_TITLE, last, null, -1, null));
            }
            rows.add(row);
        }
        rowsAdapter.notifyDataSetChanged();
        buildIndexBar();
    }

    private static String letterKey(String letter) {
        return "#".equals(letter) ? "\uffff" : letter;
    }

    private void buildIndexBar() {
        indexBar.removeAllViews();
        int padding = (int) (4 * getResources().getDisplayMetrics().density);
        for (final Map.Entry<String, Integer> entry : letterRows.entrySet()) {
            TextView letter = new TextView(getContext());
            letter.setText(entry.getKey());
            letter.setTextSize(12);
            letter.setPadding(padding, 0, padding, 0);
            // Each letter here reacts only to a tap. The library's index bar also follows a finger
            // dragged along it and jumps letter by letter.
            letter.setOnClickListener(v -> jumpTo(entry.getKey(), entry.getValue()));
            indexBar.addView(letter);
        }
    }

    private void jumpTo(String letter, int position) {
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof LinearLayoutManager) {
            ((LinearLayoutManager) manager).scrollToPositionWithOffset(position, 0);
        } else {
            recyclerView.scrollToPosition(position);
        }
        if (overlay != null) {
            overlay.setText(letter);
            overlay.setVisibility(VISIBLE);
            overlay.removeCallbacks(hideOverlay);
            overlay.postDelayed(hideOverlay, 800);
        }
    }

    private final Runnable hideOverlay = () -> overlay.setVisibility(GONE);

    private static class Row {
        final int type;
        final String title;
        final Object item;
        final int originalPosition;
        final IndexableHeaderAdapter header;
        String pinyin;

        Row(int type, String title, Object item, int originalPosition, IndexableHeaderAdapter header) {
            this.type = type;
            this.title = title;
            this.item = item;
            this.originalPosition = originalPosition;
            this.header = header;
        }
    }

    private class Rows extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public int getItemCount() {
            return rows.size();
        }

        @Override
        public int getItemViewType(int position) {
            return rows.get(position).type;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == TYPE_TITLE) {
                return adapter.onCreateTitleViewHolder(parent);
            }
            if (viewType == TYPE_CONTENT) {
                final RecyclerView.ViewHolder holder = adapter.onCreateContentViewHolder(parent);
                holder.itemView.setOnClickListener(v -> {
                    int position = holder.getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION && adapter.onItemContentClickListener != null) {
                        Row row = rows.get(position);
                        adapter.onItemContentClickListener.onItemClick(v, row.originalPosition, position, row.item);
                    }
                });
                return holder;
            }
            for (IndexableHeaderAdapter header : headers) {
                if (header.getItemViewType() == viewType) {
                    return header.onCreateContentViewHolder(parent);
                }
            }
            throw new IllegalStateException("no header adapter for view type " + viewType);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            Row row = rows.get(position);
            if (row.type == TYPE_TITLE) {
                adapter.onBindTitleViewHolder(holder, row.title);
            } else if (row.type == TYPE_CONTENT) {
                adapter.onBindContentViewHolder(holder, (IndexableEntity) row.item);
            } else {
                row.header.onBindContentViewHolder(holder, row.item);
            }
        }
    }
}
