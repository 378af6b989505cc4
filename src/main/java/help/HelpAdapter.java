/*
 * Lists the help entries as six rows: five title-and-text pairs from the parallel arrays, then a
 * link row. Row views are built in code, with a title above its text. Tapping the last row opens
 * the link text as an ACTION_VIEW intent through the fragment's resultLauncher, and the other rows
 * do nothing when tapped.
 */
package help;

import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calmezo.tom.exiferaser.R;
import com.calmezo.tom.exiferaser.help.ui.HelpFragment;

/**
 * The help entries (a title and its text each); the last entry is a link that opens through the fragment's
 * resultLauncher.
 */
public final class HelpAdapter extends RecyclerView.Adapter<HelpAdapter.Holder> {
    /**
     * TITLES and TEXTS are read with the same index, so they must stay the same length.
     */
    private static final int[] TITLES = {R.string.help_title_1, R.string.help_title_2, R.string.help_title_3,
            R.string.help_title_4, R.string.help_title_5};
    private static final int[] TEXTS = {R.string.help_text_1, R.string.help_text_2, R.string.help_text_3,
            R.string.help_text_4, R.string.help_text_5};
    public final HelpFragment fragment;

    public HelpAdapter(HelpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getItemCount() {
        // One more than the five entries, for the link row; for example, 5 + 1 gives 6 rows.
        return TITLES.length + 1;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout item = new LinearLayout(parent.getContext());
        item.setOrientation(LinearLayout.VERTICAL);
        // 16 dp turned into pixels by the screen density; at density 2.0, pad is 32 px on the
        // sides and 16 px at the top and bottom.
        int pad = (int) (16 * parent.getResources().getDisplayMetrics().density);
        item.setPadding(pad, pad / 2, pad, pad / 2);
        return new Holder(item);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        if (position < TITLES.length) {
            holder.title.setText(TITLES[position]);
            holder.text.setText(TEXTS[position]);
            // Holders are reused, so a holder that last showed the link row would otherwise still
            // open the link.
            holder.itemView.setOnClickListener(null);
            return;
        }
        holder.title.setText(R.string.help_link_title);
        holder.text.setText(R.string.help_link_text);
        // The link text is read at bind time from the row's resources.
        String url = holder.itemView.getResources().getString(R.string.help_link_url);
        holder.itemView.setOnClickListener(v -> fragment.resultLauncher.launch(new Intent(Intent.ACTION_VIEW, Uri.parse(url))));
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final TextView text;

        /**
         * Title and text are added in that order, so the vertical layout puts the title on top.
         */
        Holder(LinearLayout item) {
            super(item);
            title = new TextView(item.getContext());
            title.setTextAppearance(android.R.style.TextAppearance_Material_Subhead);
            text = new TextView(item.getContext());
            text.setTextAppearance(android.R.style.TextAppearance_Material_Body1);
            item.addView(title);
            item.addView(text);
        }
    }
}
