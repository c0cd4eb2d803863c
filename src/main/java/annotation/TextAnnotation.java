/*
 * Editable text annotation whose view holds an EditText inflated from its layout. Text, font
 * style, gravity and editability live in properties, and applyStyle touches only the font style
 * default, taken from the theme binder. attachServices connects the service registry to a render
 * surface and fetches the TextEditor from it, and reset drops both. The touch handlers combine the
 * editability flag, the editing flag and that editor to decide who gets touches. Render events are
 * forwarded to the UI thread through gestureHandler.
 */
package annotation;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.selvovo.com.R;
import core.AnnotationInteractive;
import core.BooleanProperty;
import core.IntProperty;
import core.RenderEvent;
import core.ValueProperty;
import services.RenderPass;
import services.RenderServices;
import services.ServiceRegistry;
import drawing.TextStyle;
import theme.ServiceBinder;
import theme.StyleTarget;
import app.util3.UiThreadHelper;
import app.util3.ViewUpdater;
import views.EditableAnnotationBase;

public class TextAnnotation extends EditableAnnotationBase
    implements AnnotationInteractive, RenderServices, RenderEvent, StyleTarget {

	public final @NonNull EditText editText;
	/**
	 * Posted to the UI thread on every render event.
	 */
	public final @NonNull ViewUpdater gestureHandler;
	/**
	 * Registry of render services; its active flag is what isInteractive reports.
	 */
	public final @NonNull ServiceRegistry serviceRegistry;

	// Properties
  public final ValueProperty<CharSequence> textProp =
      new ValueProperty<>(new TextChangeRelay(this, 0), 1);
  public final ValueProperty<TextStyle> fontStyleProp =
      new ValueProperty<>(1, new TextChangeRelay(this, 1), TextStyle.DEFAULT);
  public final IntProperty textGravityProp =
      new IntProperty(new TextChangeRelay(this, 2));
  public final BooleanProperty canEditTextProp =
      new BooleanProperty(false);

	/**
	 * Set from the render surface in attachServices and cleared in reset; while null, onTouchEvent
	 * always uses the default handling.
	 */
	public TextEditor editor;

	public boolean isEditing;

	public TextAnnotation(@NonNull Context context) {
		super(context);
		new ViewUpdater(this, 1);
		new ViewUpdater(this, 3);
		this.gestureHandler = new ViewUpdater(this, 0);

		this.serviceRegistry = new ServiceRegistry(2);
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.text_annotation_layout, this, true);
		// Must follow inflation, since the EditText lives in the inflated layout.
		this.editText = findViewById(R.id.text);
	}

	public final boolean getCanEditText() {
		return canEditTextProp.value;
	}

	@NonNull
	public final TextStyle getFontStyle() {
		return fontStyleProp.value;
	}

	@Override
	public final @NonNull RenderPass getServices() {
		return serviceRegistry;
	}

	@NonNull
	public final CharSequence getText() {
		return textProp.value;
	}

	public final int getTextGravity() {
		return textGravityProp.value;
	}

	@Override
	public final void onRenderEvent() {
		UiThreadHelper.runOnUiThread(gestureHandler);
	}

	@Override
	public void reset() {
		this.editor = null;
		serviceRegistry.reset();
	}

	public final void setCanEditText(final boolean canEditText) {
		canEditTextProp.set(canEditText);
	}

	public final void setFontStyle(@NonNull TextStyle fontStyle) {
		fontStyleProp.set(fontStyle);
	}

	public final void setText(@Nullable CharSequence text) {
		textProp.set(text);
	}

	public final void setTextGravity(int gravity) {
		textGravityProp.set(gravity);
	}

	@Override
	public final boolean isInteractive() {
		return serviceRegistry.isActive;
	}

	@Override
  public final void applyStyle(@NonNull final ServiceBinder binder) {
    fontStyleProp.setDefault(binder.textStyle);
  }

	@Override
	public void attachServices(@NonNull final RenderPass renderSurface) {
		this.serviceRegistry.attachServices(renderSurface);
		// The registry attaches first, then the editor is looked up on the same surface.
		this.editor = renderSurface.getService(TextEditor.class);
	}

// ---------------------------------------------------------------------------------------
// region Event dispatch wiring
// ---------------------------------------------------------------------------------------
	@Override
	public final boolean onInterceptTouchEvent(final MotionEvent ev) {
		// Intercepts every touch unless text is editable and currently being edited, and only then
		// lets the default interception decide; for example, canEditText false returns true at
		// once.
		return !getCanEditText() || !isEditing || super.onInterceptTouchEvent(ev);
	}

	@Override
	public final boolean onTouchEvent(final MotionEvent ev) {
		// While an attached editor reports active editing, the touch is consumed here; otherwise
		// default handling applies.
		return (editor == null || !((BaseAnnotation) editor).isEditingActive())
				? super.onTouchEvent(ev)
				: true;
	}
// endregion
}
