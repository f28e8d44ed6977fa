/*
 * Posted with a delay to clear MyCreationAdapter.clicked, opening the adapter to taps again after
 * the cooldown.
 */
package app.adapters;

import com.fenlatra.nameart.adapter.MyCreationAdapter;

// Clears the adapter's click cooldown flag.
public class CooldownResetTask implements Runnable{

    public final MyCreationAdapter adapter;

    public CooldownResetTask(MyCreationAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void run() {
        adapter.clicked = false;
    }
}
