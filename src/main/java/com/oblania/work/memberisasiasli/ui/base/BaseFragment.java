package com.oblania.work.memberisasiasli.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.oblania.work.memberisasiasli.di.component.ActivityComponent;

/**
 * Inflates getLayoutId() and calls onLoadFragment once the view exists.
 */
public abstract class BaseFragment extends Fragment {

    public abstract int getLayoutId();

    public abstract void onLoadFragment(Bundle saveInstance);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the view itself.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after the view exists; saveInstance is null on the first creation.
        onLoadFragment(savedInstanceState);
    }

    /**
     * Never reset, so it stays true from the first pause onward.
     */
    private boolean paused;

    @Override
    public void onPause() {
        super.onPause();
        paused = true;
    }

    /**
     * False until the fragment first pauses: a step that fills from stored data at its first resume
     * keeps what the user entered when it resumes again, after the user comes back to the app.
     */
    public boolean hasPaused() {
        return paused;
    }

    /**
     * The component of the BaseActivity that hosts this fragment, or null under any other host.
     */
    public ActivityComponent getActivityComponent() {
        return getActivity() instanceof BaseActivity ? ((BaseActivity) getActivity()).getActivityComponent() : null;
    }
}
