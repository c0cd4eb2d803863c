/*
 * Animates the swap of an ImageView's image by fading from its current drawable to the newly
 * loaded one over 300 milliseconds. It also serves as its own factory, returning the same instance
 * for any int, so one shared object is enough.
 */
package transition;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.widget.ImageView;

import imagerequest.TransitionParams;

public final class CrossFadeTransition implements Transition, TransitionFactory {
    @Override // transition.Transition
    public boolean transition(Object o, TransitionParams transitionParams) {
        Drawable drawable = (Drawable) o;
        ImageView imageView = transitionParams.imageView;
        Drawable drawable2 = imageView.getDrawable();
        if (drawable2 == null) {
            // An empty view gets a transparent ColorDrawable as the first layer, since
            // TransitionDrawable needs two layers. The fade then starts from nothing.
            drawable2 = new ColorDrawable(0);
        }
        TransitionDrawable transitionDrawable = new TransitionDrawable(new Drawable[]{drawable2, drawable});
        // With cross-fade off, TransitionDrawable keeps the first layer fully drawn and fades only
        // the second layer in over it.
        transitionDrawable.setCrossFadeEnabled(false);
        transitionDrawable.startTransition(300);
        imageView.setImageDrawable(transitionDrawable);
        // Always reports true, unlike NoTransition, which always returns false.
        return true;
    }

    @Override // transition.TransitionFactory
    public Transition transitionFor(int i) {
        // The argument is ignored, so every value yields this same cross-fade object.
        return this;
    }
}
