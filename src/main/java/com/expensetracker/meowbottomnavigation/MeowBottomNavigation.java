package com.expensetracker.meowbottomnavigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * A row of tabs, one meow_navigation_cell per model, in the order they are added. The selected
 * tab shows its circle. Tapping another tab selects it and calls the click listener; tapping the
 * selected tab calls the reselect listener instead.
 */
public class MeowBottomNavigation extends LinearLayout {

    public static class Model {
        private final int id;
        private final int icon;

        public Model(int id, int icon) {
            this.id = id;
            this.icon = icon;
        }

        public int getId() {
            return id;
        }
    }

    public interface ClickListener {
        void onClickItem(Model item);
    }

    public interface ReselectListener {
        void onReselectItem(Model item);
    }

    private ClickListener onClickMenuListener;
    private ReselectListener onReselectListener;
    private int selectedId = -1;

    public MeowBottomNavigation(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void add(Model model) {
        View cell = LayoutInflater.from(getContext()).inflate(R.layout.meow_navigation_cell, this, false);
        ((ImageView) cell.findViewById(R.id.iv)).setImageResource(model.icon);
        cell.setTag(model);
        cell.setOnClickListener(v -> {
            if (model.id == selectedId) {
                if (onReselectListener != null) {
                    onReselectListener.onReselectItem(model);
                }
                return;
            }
            show(model.id, true);
            if (onClickMenuListener != null) {
                onClickMenuListener.onClickItem(model);
            }
        });
        addView(cell);
    }

    public void setOnClickMenuListener(ClickListener listener) {
        onClickMenuListener = listener;
    }

    public void setOnReselectListener(ReselectListener listener) {
        onReselectListener = listener;
    }

    /** Selects the tab with this id without calling either listener. */
    public void show(int id, boolean enableAnimation) {
        selectedId = id;
        for (int i = 0; i < getChildCount(); i++) {
            View cell = getChildAt(i);
            boolean selected = ((Model) cell.getTag()).id == id;
            cell.findViewById(R.id.v_circle).setVisibility(selected ? VISIBLE : INVISIBLE);
        }
    }
}
