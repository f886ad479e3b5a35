/*
 * Adapts a Kotlin three-argument callback to the bank fragment's class item click. It casts the
 * untyped adapter, view and position arguments back to their real types before forwarding, and
 * returns null because the caller gets no value.
 */
package app.home.listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.myapplication.fragment.BankFragment;

import kotlin.jvm.functions.Function3;

public final class BankItemClickHandler implements Function3 {

    public final BankFragment fragment;

    public BankItemClickHandler(BankFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object adapter, Object view, Object position) {
        fragment.onClassItemClick((RecyclerView.Adapter) adapter, (View) view, (Integer) position);
        return null;
    }
}
