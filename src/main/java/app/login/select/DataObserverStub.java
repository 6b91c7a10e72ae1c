/*
 * Empty RecyclerView adapter-data observer that overrides nothing, so every callback keeps its
 * default empty behaviour.
 */
package app.login.select;

import androidx.recyclerview.widget.RecyclerView;

public class DataObserverStub extends RecyclerView.AdapterDataObserver {
}
