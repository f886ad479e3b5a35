/*
 * Builds a dialog pinned to the bottom of the screen that lists clickable items, each with a title
 * and an optional icon. Items come either from a menu resource or from a list of Item objects.
 * BottomDialog is a chained front end over an inner CustomDialog, which owns the views, the layout
 * settings and the ItemAdapter. Set layout type and orientation before adding items, because
 * setItems reads them to pick the layout manager and holder type. itemClick needs an adapter,
 * which exists only after setItems. Tapping an item calls the listener, if one is set, and always
 * dismisses the dialog.
 */
package com.example.myapplication.widget;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.view.SupportMenuInflater;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.home.dialog.BottomDialogDismissListener;

import com.example.myapplication.R;

import com.example.myapplication.listener.OnItemClickListener;
import com.example.myapplication.modle.Item;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BottomDialog {
    /**
     * Compared against layoutType; any value other than GRID is laid out as a linear list.
     */
    public static final int LINEAR = 0;
    public static final int GRID = 1;

    /**
     * Copied from LinearLayoutManager so they can be passed straight to the layout managers built
     * in setItems.
     */
    public static final int HORIZONTAL = LinearLayoutManager.HORIZONTAL;//0
    public static final int VERTICAL = LinearLayoutManager.VERTICAL;//1

    private CustomDialog customDialog;

    /**
     * Bottom dialog modle layout
     *
     * @param context The activities Context object
     * @see Context
     */
    public BottomDialog(Context context) {
        customDialog = new CustomDialog(context);
    }


    /**
     * Sets the layout type of the items: LINEAR or GRID
     */
    public BottomDialog layout(int layout) {
        // Stored for the next setItems; an existing adapter is updated too and rebinds all its
        // rows.
        customDialog.layoutType = layout;
        if (customDialog.adapter != null) {
            customDialog.adapter.layoutType = layout;
            customDialog.adapter.notifyDataSetChanged();
        }
        return this;
    }

    /**
     * Bottom dialog modle layout
     *
     * @param orientation RecyclerView.HORIZONTAL = LinearLayoutManager.HORIZONTAL;
     *                    RecyclerView.VERTICAL = LinearLayoutManager.VERTICAL;
     */
    public BottomDialog orientation(int orientation) {
        // Same pattern as layout: stored for the next setItems and pushed to an existing adapter,
        // which then rebinds.
        customDialog.orientation = orientation;
        if (customDialog.adapter != null) {
            customDialog.adapter.orientation = orientation;
            ((LinearLayoutManager) customDialog.adapter.recyclerView.getLayoutManager()).setOrientation(orientation);
            customDialog.adapter.notifyDataSetChanged();
        }
        return this;
    }

    /**
     * Set the item click listener for the dialog modle
     *
     * @return Bottom dialog modle, with the item click listener
     * @see OnItemClickListener
     */
    public BottomDialog itemClick(OnItemClickListener itemClick) {
        // adapter is created only by setItems, so this must follow addItems or inflateMenu; it
        // replaces the listener those calls passed in.
        customDialog.adapter.itemClickListener = itemClick;
        return this;
    }


    /**
     * Specify a menu resource to be layed out on the dialog modle.
     *
     * @param menuRes Resource ID to be inflated
     */
    public BottomDialog inflateMenu(int menuRes, OnItemClickListener itemClick) {
        // Each entry of the inflated menu becomes an Item holding the entry's id, title text and
        // icon, in menu order. The whole list then goes to setItems, just as addItems does.
        SupportMenuInflater inflater = new SupportMenuInflater(customDialog.getContext());
        MenuBuilder menu = new MenuBuilder(customDialog.getContext());
        inflater.inflate(menuRes, menu);
        List<Item> items = new ArrayList<>();
        for (int i = 0; i < menu.size(); i++) {
            @SuppressLint("RestrictedApi")
            MenuItem menuItem = menu.getItem(i);
            @SuppressLint("RestrictedApi")
            Item item = new Item(menuItem.getItemId(), menuItem.getTitle().toString(), menuItem.getIcon());
            items.add(item);
        }
        customDialog.setItems(items, itemClick);
        return this;
    }

    /**
     * Sets the background resource of the dialog layout
     */
    public BottomDialog background(int resid) {
        // rootLayout is found in CustomDialog's constructor, so this can be called before or after
        // items are added.
        customDialog.rootLayout.setBackgroundResource(resid);
        return this;
    }

    /**
     * Sets the dialog modle layout of the title of the text resource ID
     */
    public BottomDialog title(int text) {
        String title = customDialog.getContext().getString(text);
        customDialog.titleView.setText(title);
        // Both title overloads make the view visible; nothing in this class hides it again.
        customDialog.titleView.setVisibility(View.VISIBLE);
        return this;
    }

    /**
     * Sets the dialog modle layout of the title of the text
     */
    public BottomDialog title(String text) {
        customDialog.titleView.setText(text);
        customDialog.titleView.setVisibility(View.VISIBLE);
        return this;
    }

    /**
     * @return the bottom dialog modle layout
     */
    public BottomDialog addItems(List<Item> items, OnItemClickListener itemClick) {
        // Each call adds another RecyclerView to listContainer; earlier lists remain.
        customDialog.setItems(items, itemClick);
        return this;
    }

    /**
     * Dismisses the dialog
     */
    public void dismiss() {
        customDialog.dismiss();
    }

    /**
     * Shows the dialog
     */
    public void show() {
        customDialog.show();
    }

    /**
     * A customized dialog encapsulation, respectively: internal container, title, list content, adapter, etc
     */
    public final class CustomDialog extends Dialog {

        /**
         * iconSize and listIconSize are the pixel squares that icons are scaled to, in the icon
         * holders and in the text rows respectively.
         */
        public int iconSize;//标题居中显示图标大小
        public int listIconSize;//标题居左显示图标大小
        /**
         * iconPadding and padding are read from the same dimension resource, so a row's padding
         * matches the gap before its icon.
         */
        public int iconPadding;//标题居左显示图标的内边距
        public int orientation;//布局方向
        public int padding;//布局的内边距
        /**
         * Holds LINEAR or GRID; setItems copies it, together with orientation, into each new
         * adapter.
         */
        public int layoutType;//布局的类型
        /**
         * Null until setItems runs. Each setItems call replaces it, so BottomDialog's layout,
         * orientation and itemClick reach only the newest list.
         */
        public ItemAdapter adapter;//适配器
        public TextView titleView;//标题
        public LinearLayout listContainer;//标题列表容器
        public LinearLayout rootLayout;

        /**
         * Applies a dialog theme and sets the content layout, then pins the window to the bottom
         * at full width and content height. The views looked up afterwards come from that layout,
         * so setContentView must come first. The back key and outside touches both cancel the
         * dialog.
         */
        public CustomDialog(Context context) {
            super(context, R.style.BottomDialogStyle);
            getContext().getResources().getDimensionPixelSize(R.dimen.bottom_dialog_margin);
            iconSize = getContext().getResources().getDimensionPixelSize(R.dimen.bottom_dialog_icon_size);
            listIconSize = getContext().getResources().getDimensionPixelSize(R.dimen.bottom_dialog_list_icon_size);
            iconPadding = getContext().getResources().getDimensionPixelSize(R.dimen.bottom_dialog_padding);
            padding = getContext().getResources().getDimensionPixelSize(R.dimen.bottom_dialog_padding);
            setContentView(R.layout.dialog_bottom);
            setCancelable(true);//响应 返回后退键
            setCanceledOnTouchOutside(true);//响应 外触事件
            getWindow().setGravity(Gravity.BOTTOM);//设置居下
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            rootLayout = findViewById(R.id.background);
            titleView = findViewById(R.id.title);
            listContainer = findViewById(R.id.container);
            View cancel = findViewById(R.id.cancel);
            // The cancel view gets a BottomDialogDismissListener built with this dialog.
            cancel.setOnClickListener(new BottomDialogDismissListener(this));
        }

        public void setItems(List<Item> items, OnItemClickListener itemClick) {
            // 创建RecyclerView 和Adapter
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            // The adapter captures layoutType and orientation now, and the same values pick the
            // layout manager below.
            adapter = new ItemAdapter(items, layoutType, orientation);
            adapter.itemClickListener = itemClick;
            RecyclerView.LayoutManager layoutManager;
            switch (layoutType) {
                case LINEAR:
                    layoutManager = new LinearLayoutManager(getContext(), orientation, false);
                    break;
                case GRID:
                    // Five spans: with VERTICAL that means five columns per row, and with
                    // HORIZONTAL five rows per column.
                    layoutManager = new GridLayoutManager(getContext(), 5, orientation, false);
                    break;
                default:
                    layoutManager = new LinearLayoutManager(getContext(), orientation, false);
                    break;
            }
            // Built in code and appended below whatever listContainer already holds.
            RecyclerView recyclerView = new RecyclerView(getContext(), null);
            recyclerView.setLayoutParams(layoutParams);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(adapter);
            adapter.recyclerView = recyclerView;
            listContainer.addView(recyclerView);
        }

        /**
         * 点击后关闭
         */
        public class ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
            /**
             * Replaced in the constructor, where a null list becomes an empty ArrayList so
             * getItemCount returns 0.
             */
            public List<Item> items = Collections.emptyList();
            public OnItemClickListener itemClickListener;
            public int layoutType;
            public int orientation;
            private RecyclerView recyclerView;

            public ItemAdapter(List<Item> items, int type, int orientation) {
                this.items = items == null ? new ArrayList<Item>() : items;
                this.layoutType = type;
                this.orientation = orientation;
            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // GRID, or LINEAR with HORIZONTAL, uses the inflated icon layout; only LINEAR with
                // VERTICAL builds a TextItemHolder. onBindViewHolder casts using the same tests,
                // so both must change together or the cast throws ClassCastException.
                if (layoutType == GRID) {
                    return new IconItemHolder(LayoutInflater.from(getContext())
                            .inflate(R.layout.item_bottom_dialog, parent, false));
                } else {
                    if (orientation == HORIZONTAL) {
                        return new IconItemHolder(LayoutInflater.from(getContext())
                                .inflate(R.layout.item_bottom_dialog, parent, false));
                    } else {
                        // The plain LinearLayout becomes the row, and TextItemHolder adds its
                        // TextView to it.
                        return new TextItemHolder(new LinearLayout(parent.getContext()));
                    }
                }
            }

            @Override
            public int getItemCount() {
                return items.size();
            }

            @Override
            public int getItemViewType(int position) {
                return layoutType == GRID || orientation == HORIZONTAL ? 1 : 0;
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                // Captured by the click listener; since holders are reused, each bind installs a
                // fresh listener for the current item.
                final Item item = items.get(position);
                if (layoutType == GRID) {
                    IconItemHolder iconItemHolder = (IconItemHolder) holder;
                    iconItemHolder.textView.setText(item.getTitle());
                    // In the grid the scaled icon becomes the view's background; a null icon
                    // clears the background.
                    iconItemHolder.iconView.setBackground(iconItemHolder.createIcon(item.getIcon()));
                    iconItemHolder.iconView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (itemClickListener != null) {
                                itemClickListener.click(item);
                            }
                            // The dialog is dismissed whether or not a listener is set, after the
                            // listener runs.
                            customDialog.dismiss();
                        }
                    });
                } else {//线性布局
                    if (orientation == HORIZONTAL) {
                        IconItemHolder iconItemHolder = (IconItemHolder) holder;
                        iconItemHolder.textView.setText(item.getTitle());
                        ImageView imageView = iconItemHolder.iconView;
                        Context context = CustomDialog.this.getContext();
                        // Horizontal rows use a fixed background drawable and show the scaled icon
                        // in front of it as the image.
                        imageView.setBackground(ContextCompat.getDrawable(context, R.drawable.bottom_dialog_icon_bg));
                        iconItemHolder.iconView.setImageDrawable(iconItemHolder.createIcon(item.getIcon()));
                        iconItemHolder.iconView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (itemClickListener != null) {
                                    itemClickListener.click(item);
                                }
                                customDialog.dismiss();
                            }
                        });
                    } else {//垂直方向
                        TextItemHolder itemHolder = (TextItemHolder) holder;
                        itemHolder.textView.setText(item.getTitle());
                        // The icon sits left of the text at its scaled size, listIconSize square,
                        // because intrinsic bounds are used.
                        itemHolder.textView.setCompoundDrawablesWithIntrinsicBounds(itemHolder.createImage(item.getIcon()), null, null, null);
                        itemHolder.textView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (itemClickListener != null) {
                                    itemClickListener.click(item);
                                }
                                customDialog.dismiss();
                            }
                        });
                    }
                }
            }

            /**
             * Item with an icon and a title
             */
            public class IconItemHolder extends RecyclerView.ViewHolder {
                public TextView textView;
                public ImageView iconView;

                /**
                 * Both views come from the inflated icon item layout, which this holder assumes
                 * contains them.
                 */
                public IconItemHolder(View view) {
                    super(view);
                    textView = view.findViewById(R.id.socialize_text_view);
                    iconView = view.findViewById(R.id.socialize_image_view);
                }

                /**
                 * Accepts a BitmapDrawable or null; any other Drawable fails the cast. The bitmap
                 * is scaled to iconSize by iconSize with filtering. A mutable copy from its
                 * constant state, when one exists, is passed to DrawableCompat.wrap and returned. A null input
                 * returns null.
                 */
                private Drawable createIcon(Drawable bgd) {
                    Drawable d = null;
                    if (bgd != null) {
                        Bitmap bitmap = ((BitmapDrawable) bgd).getBitmap();
                        Drawable newIcon = new BitmapDrawable(getContext().getResources(), Bitmap
                                .createScaledBitmap(bitmap,
                                        iconSize,
                                        iconSize,
                                        true));
                        Drawable.ConstantState cs = newIcon.getConstantState();
                        d = DrawableCompat.wrap(cs == null
                                ? newIcon
                                : cs.newDrawable().mutate());
                    }
                    return d;
                }
            }

            /**
             * Item with a text and a leading icon
             */
            public class TextItemHolder extends RecyclerView.ViewHolder {
                public TextView textView;

                /**
                 * view is always the LinearLayout from onCreateViewHolder, so the cast when adding
                 * the TextView holds.
                 */
                public TextItemHolder(View view) {
                    super(view);
                    ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                    );
                    view.setLayoutParams(layoutParams);
                    textView = new TextView(view.getContext());
                    textView.setLayoutParams(layoutParams);
                    textView.setMaxLines(1);
                    textView.setEllipsize(TextUtils.TruncateAt.END);
                    textView.setGravity(Gravity.CENTER_VERTICAL);
                    textView.setTextColor(ContextCompat.getColor(view.getContext(), R.color.black));
                    // getDimension already returns pixels, so COMPLEX_UNIT_PX keeps the size from
                    // being scaled a second time.
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(R.dimen.bottom_dialog_text_size));
                    textView.setCompoundDrawablePadding(iconPadding);
                    textView.setPadding(padding, padding, padding, padding);
                    TypedValue outValue = new TypedValue();
                    // Resolves the theme's selectableItemBackground attribute to a resource id so
                    // the row shows the theme's press feedback.
                    view.getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
                    textView.setBackgroundResource(outValue.resourceId);
                    ((LinearLayout) view).addView(textView);
                }

                /**
                 * Same steps as createIcon but scaled to listIconSize, with the same
                 * BitmapDrawable requirement and a null result for a null icon.
                 */
                private Drawable createImage(Drawable bgd) {
                    Drawable d = null;
                    if (bgd != null) {
                        Bitmap bitmap = ((BitmapDrawable) bgd).getBitmap();
                        d = new BitmapDrawable(getContext().getResources(),
                                Bitmap.createScaledBitmap(bitmap,
                                        listIconSize,
                                        listIconSize,
                                        true));
                        Drawable.ConstantState cs = d.getConstantState();
                        d = DrawableCompat.wrap(cs == null
                                ? d
                                : cs.newDrawable().mutate());
                    }
                    return d;
                }
            }
        }
    }
}
