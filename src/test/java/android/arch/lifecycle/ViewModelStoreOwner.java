/*
 * Stand-in for android.arch.lifecycle.ViewModelStoreOwner (android.arch.lifecycle:viewmodel), on
 * the test class path only: support-fragment's FragmentActivity implements it, and Glide 3 checks
 * "instanceof FragmentActivity" whenever it is given an Activity. The build keeps support-fragment
 * without its dependencies.
 */
package android.arch.lifecycle;

public interface ViewModelStoreOwner {
}
