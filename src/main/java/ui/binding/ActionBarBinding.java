/*
 * Wraps the root of one of three action-bar layouts for ViewBinding. Each constructor records a
 * variant (0, 1 or 2) and keeps the root group it was given. getRoot() switches on that variant to
 * hand the root back typed as that constructor received it.
 */
package ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;

public final class ActionBarBinding implements ViewBinding {

    // Which of the shared layouts this binding was built for; selects the root type in getRoot().
    public final int variant;

    /**
     * A FrameLayout when built by the variant 0 or variant 1 constructor, and a ConstraintLayout
     * when built by the variant 2 one.
     */
    public final ViewGroup rootGroup;

    public ActionBarBinding(
            @NonNull FrameLayout rootGroup,
            @NonNull MaterialButton pointsButton,
            @NonNull MaterialButton rubieButton,
            @NonNull ConstraintLayout topBarActual,
            @NonNull TextView fantasyName2,
            @NonNull TextView clubName2,
            @NonNull TextView rubieValue2,
            @NonNull TextView pointsValue2
    ) {
        variant = 1;
        this.rootGroup = rootGroup;
    }

    public ActionBarBinding(
            @NonNull ConstraintLayout profileCard
    ) {
        variant = 2;
        this.rootGroup = profileCard;
    }

    public ActionBarBinding(
            @NonNull FrameLayout rootGroup,
            @NonNull ImageView ivNotification,
            @NonNull ImageView ivGems,
            @NonNull ShapeableImageView ivClub,
            @NonNull TextView tvClub,
            @NonNull TextView tvFantasyName,
            @NonNull TextView tvNotification,
            @NonNull TextView tvGems,
            @NonNull TextView tvXp,
            @NonNull TextView tvTimerValue,
            @NonNull TextView tvTopTimer
    ) {
        variant = 0;
        this.rootGroup = rootGroup;
    }

    @Override
    public View getRoot() {
        // The casts mirror the constructors: variants 0 and 1 took a FrameLayout and variant 2 a
        // ConstraintLayout. Since variant is final and set only to these values, the default
        // branch serves variant 2.
        switch (variant) {
            case 0:
                return (FrameLayout) rootGroup;
            case 1:
                return (FrameLayout) rootGroup;
            default:
                return (ConstraintLayout) rootGroup;
        }
    }
}
