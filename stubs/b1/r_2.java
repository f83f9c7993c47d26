// Stand-in for the short name of androidx.fragment.app.Fragment as the project's fragments use it:
// w = onCreateView(inflater, parent), t = onActivityResult, k() = getActivity(), I() = requireActivity(),
// J() = requireContext(). It hands each call on to the real Fragment.
package b1;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public abstract class r_2 extends Fragment {

    public abstract View w(LayoutInflater inflater, ViewGroup parent);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return w(inflater, container);
    }

    public void t(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        t(requestCode, resultCode, data);
    }

    public final FragmentActivity k() {
        return getActivity();
    }

    public final FragmentActivity I() {
        return requireActivity();
    }

    public final Context J() {
        return requireContext();
    }
}
