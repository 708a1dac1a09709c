/*
 * Stand-in for android.arch.lifecycle.ViewModelStoreOwner (android.arch.lifecycle:viewmodel, not on
 * the build's class path): support-fragment's FragmentActivity implements it, and Glide 3 loads that
 * class whenever Glide.with(Context) is given an activity. No member is called.
 */
package android.arch.lifecycle;

public interface ViewModelStoreOwner {
}
