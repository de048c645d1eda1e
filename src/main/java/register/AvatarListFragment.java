/*
 * Dialog that shows avatar image URLs in a three-column grid. createContentView inflates the
 * binding and gives its RecyclerView a GridLayoutManager, a GridSpaceDecoration for the gaps and a
 * BaseListAdapter that draws String items with AvatarItemBinder. Both inner classes are
 * non-static, so each holds its enclosing dialog, and AvatarItemBinder exposes it through
 * getFragment.
 */
package register;

import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.ui.widgets.BaseDialog;
import com.pelvario.live.chat.utility.DensityUtils;

import multitype.BaseListAdapter;
import delegate.BaseItemDelegate;
import viewholder.ChatViewHolder;
import app.databinding.AvatarBinding4;
import app.databinding.ImageListBinding;

public final class AvatarListFragment extends BaseDialog {
    public BaseListAdapter adapter;
    public ImageListBinding binding;

    @Override
    public final View createContentView(FrameLayout root) {
        LayoutInflater inflater = LayoutInflater.from(root.getContext());
        binding = DataBindingUtil.inflate(inflater, R.layout.head_layout, root, false);

        GridLayoutManager manager = new GridLayoutManager(context, 3);
        binding.recyclerView.setLayoutManager(manager);
        GridSpaceDecoration itemDecoration = new GridSpaceDecoration();
        binding.recyclerView.addItemDecoration(itemDecoration);

        adapter = new BaseListAdapter();
        adapter.register(String.class, new AvatarItemBinder());
        binding.recyclerView.setAdapter(adapter);

        // Hands this dialog to the inflated binding so the layout's binding expressions can reach
        // it.
        binding.setFragment(this);

        return binding.getRoot();
    }

    protected AvatarListFragment() {
        super(null);
    }

    public final class AvatarItemBinder extends BaseItemDelegate<String, AvatarBinding4> {
        @Override
        public final void convert(ChatViewHolder<AvatarBinding4> holder, String item) {
            super.convert(holder, item);
            AvatarBinding4 binding = holder.binding;
            binding.setAvatarUrl(item);
            // Holders are recycled, so a new listener is made on every bind; capturing item here
            // ties each click to the row's current URL.
            AvatarClickListener clickListener = new AvatarClickListener(this, item);
            binding.avatarImage.setOnClickListener(clickListener);
        }

        @Override
        public final int getLayoutId() {
            return R.layout.head_item;
        }

        /** The dialog this binder fills. */
        public final AvatarListFragment getFragment() {
            return AvatarListFragment.this;
        }

    }

    public final class GridSpaceDecoration extends RecyclerView.ItemDecoration {
        public final int spacing;

        public GridSpaceDecoration() {
            // Total gap in pixels between neighbouring cells, converted from 10 dp for the
            // screen's density.
            spacing = DensityUtils.dpToPx(10);
        }

        @Override
        public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            int position = parent.getChildAdapterPosition(view);
            int half = spacing / 2;
            outRect.top = half;
            outRect.bottom = half;
            // The column is the position modulo 3, matching the three-span grid. The left column
            // pads only its right side, the right column only its left, and the middle column
            // both, so each inner gap is two halves. With spacing 30 px, half is 15, and position
            // 4 lands in column 1 with 15 px on each side. A negative position gives a negative
            // remainder and takes the default branch.
            switch (position % 3) {
                case 0:
                    outRect.right = half;
                    break;
                case 2:
                    outRect.left = half;
                    break;
                default:
                    outRect.left = half;
                    outRect.right = half;
            }
        }
    }

}
