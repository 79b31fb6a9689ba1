package unnamed;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The click listener of the *_ViewBinding classes: one click per frame reaches doClick.
 */
public abstract class BindingClickListener extends DebouncingOnClickListener {
}
