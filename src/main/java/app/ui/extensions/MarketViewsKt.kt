/*
 * Extension helpers for Android views, navigation and market items. They hide the keyboard, load
 * images, build a typeface, open URLs, navigate with checks, and bind a user's market items
 * (frame, avatar, flag, emoticons, property colour) onto views. navigate(NavDirections) and
 * navigateIfNotCurrent both end in navigateSafely, which navigates only if the current destination
 * has the requested action and that action's target exists in the enclosing graph. Each bind
 * function picks items of one MarketCategoryType from the receiver list and either loads their
 * icon with Glide or falls back to a default look.
 */
package app.ui.extensions

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.IdRes
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavGraph
import androidx.navigation.navOptions
import androidx.viewbinding.ViewBinding
import androidx.navigation.Navigation
import app.selvovo.com.R
import app.selvovo.com.domain.models.market.MarketCategoryType
import app.selvovo.com.domain.models.market.MarketItem
import app.di.Directions
import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.text.SimpleDateFormat
import java.util.Date
import localization.LocaleCompanion
import logging.LogHolder

internal fun EditText.hideKeyboard() {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
        windowToken,
        0,
    )
    // Clears focus after hiding, so the field no longer holds input focus.
    clearFocus()
}

internal fun View.inflaterFor(): LayoutInflater = LayoutInflater.from(context)

/**
 * Skips Glide's in-memory cache, so a repeated URL is not served from memory. The disk cache is
 * not turned off here, and dontAnimate drops the load transition.
 */
internal fun ImageView.loadImageSkipCache(url: String?) {
    Glide
        .with(this)
        .load(url)
        .skipMemoryCache(true)
        .dontAnimate()
        .into(this)
}

/**
 * Wraps the rubik_bold font resource in a Typeface with NORMAL style, keeping the font's own
 * weight.
 */
internal fun ViewBinding.createRubikBoldTypeface(): Typeface {
    val regularTypeface = ResourcesCompat.getFont(root.context, R.font.rubik_bold)
    return Typeface.create(regularTypeface, Typeface.NORMAL)
}

/**
 * Any throwable from startActivity is caught and only logged, so callers never see a failure. This
 * covers cases such as no app handling the URI or the fragment not being attached.
 */
internal fun Fragment.openUrl(url: String) {
    try {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    } catch (ignore: Throwable) {
        LogHolder.error()
    }
}

/**
 * Looks up the controller of the nav_host_fragment view in this activity's layout.
 */
internal fun Activity.findNavController(): NavController = Navigation.findNavController(this, R.id.nav_host_fragment)

/**
 * resId is an action id, not a destination id. It is resolved through the current destination's
 * actions before anything is navigated.
 */
internal fun NavController.navigateSafely(
    @IdRes resId: Int,
    bundle: Bundle? = null,
    instant: Boolean = false,
) {
    val destName = context.resources.getResourceName(resId)
    LogHolder.debug()
    // A result of 0 means the current destination has no action with this id, or there is no
    // current destination.
    val destination = currentDestination?.getAction(resId)?.destinationId ?: 0
    // With no current destination there is nothing to resolve against. The code tries to go to the
    // lobby as a single-top entry, ignores any failure of that, and drops the requested
    // navigation.
    if (currentDestination == null) {
        runCatching { navigate(Directions.actionToLobby(), navOptions { launchSingleTop = true }) }
        LogHolder.warn()
        return
    } else if (destination == 0) {
        context.resources.getResourceName(resId)
        LogHolder.warn()
        return
    }
    // currentDestination is read again here, and the elvis return covers it being null.
    with(currentDestination ?: return) {
        // A graph destination searches its own nodes, while any other destination searches its
        // parent graph. For example, a fragment in graph G whose action targets id 5 goes on only
        // if G.findNode(5) is not null.
        val target = if (this is NavGraph) this else parent
        val isValid: Boolean = target?.findNode(destination) != null
        if (!isValid) {
            LogHolder.warn()
            return
        }
        // Instant navigation wraps the action id and bundle in NavigationAction and returns before
        // the Crashlytics breadcrumb is written.
        if (instant) {
            navigate(NavigationAction(resId, bundle))
            return
        }

        bundle?.toString()
        LogHolder.info()
        // Records a breadcrumb with the destination resource name and bundle text before
        // navigating.
        FirebaseCrashlytics.getInstance().log("Navigate: $destName; ${bundle?.toString()}")
        navigate(resId, bundle, null)
    }
}

/**
 * Unpacks the directions into action id and arguments, so these calls go through the same checks
 * as navigateSafely.
 */
internal fun NavController.navigate(directions: NavDirections, instant: Boolean = false) {
    navigateSafely(directions.actionId, directions.arguments, instant)
}

/**
 * Skips navigation when the action from the current destination leads back to that same
 * destination, for example an action to id 7 while already on 7. When the action is missing,
 * targetId is null and the call falls through to navigate.
 */
internal fun NavController.navigateIfNotCurrent(directions: NavDirections, instant: Boolean = false) {
    LogHolder.warn()
    val currentId = currentDestination?.id
    val targetId = currentDestination?.getAction(directions.actionId)?.destinationId
    if (targetId != null && targetId == currentId) return
    navigate(directions, instant)
}

internal fun ViewBinding.getBindingColor(@ColorRes color: Int) = root.context.getColor(color)

@SuppressLint("UseCompatLoadingForDrawables")
internal fun MutableList<MarketItem>.bindAvatar(
    ivPhoto: ShapeableImageView,
    urlPhoto: String,
    @DimenRes strokeSize: Int = R.dimen._3sdp
) {
    // Only the first item of each category is used, and any later frame or avatar is ignored.
    val frame = this.find { it.category.type == MarketCategoryType.FRAME }
    val fileUrl = this.find { it.category.type == MarketCategoryType.AVATAR }?.icon.orEmpty()
    // Clears the previous image first, so a reused view does not keep showing an old avatar while
    // the new one loads.
    ivPhoto.setImageDrawable(null)

    // frame
    if (frame == null) {
        // With no frame there is no stroke. A frame colour string that fails to parse gives a
        // transparent stroke.
        ivPhoto.strokeWidth = 0f
    } else {
        ivPhoto.strokeWidth = ivPhoto.resources.getDimension(strokeSize)
        ivPhoto.strokeColor = ColorStateList.valueOf(
            ivPhoto.context.parseColorOrDefault(android.R.color.transparent, frame.colour)
        )
    }

    // avatar
    if (fileUrl.isNotEmpty()) {
        // The avatar URL becomes the content description. Without an avatar, a fixed description
        // and the default_avatar drawable are used.
        ivPhoto.contentDescription = fileUrl
        Glide
            .with(ivPhoto)
            .load(fileUrl)
            .listener(AvatarLoadListener(ivPhoto))
            .into(ivPhoto)
    } else {
        ivPhoto.contentDescription = "cat"
        ivPhoto.setImageResource(R.drawable.default_avatar)
    }
}

/**
 * Shows the view and loads the first FLAG item's icon, or sets it GONE when there is no such item.
 */
internal fun MutableList<MarketItem>.bindFlag(ivFlag: ShapeableImageView){
    val flag = this.find { it.category.type == MarketCategoryType.FLAG }

    if (flag != null) {
        ivFlag.show()
        Glide
            .with(ivFlag)
            .load(flag.icon)
            .into(ivFlag)
    } else {
        ivFlag.hide()
    }
}

internal fun MutableList<MarketItem>.bindEmoticons(vararg emotions: ImageView) {
    val emojis = this.filter { it.category.type == MarketCategoryType.EMOTICON }

    // Every view is hidden first, and then the i-th view shows the i-th EMOTICON item. With 3
    // views and 1 emoticon, only the first view is shown. Emoticons beyond the number of views are
    // not shown.
    emotions.forEach { it.hide() }
    emotions.forEachIndexed { index, item ->
        val emoji = emojis.getOrNull(index) ?: return@forEachIndexed
        item.show()
        Glide.with(item).load(emoji.icon).into(item)
    }
}

internal fun MutableList<MarketItem>.bindPropertyColor(textView: TextView) {
    // Uses the first PROPERTY item's colour. It falls back to text_normal when there is no such
    // item or its colour string fails to parse.
    val property = this.find { it.category.type == MarketCategoryType.PROPERTY }

    if (property == null) {
        textView.setTextColorRes(R.color.text_normal)
    } else {
        textView.setTextColor(
            textView.context.parseColorOrDefault(R.color.text_normal, property.colour)
        )
    }
}

var emoticonCallback: (Any?) -> Unit = {}

internal fun Date.formatDateTime(): String {
    // Formats as day.month.year with 24-hour hours:minutes in the current app locale. A new
    // formatter is built on each call, so no SimpleDateFormat instance is shared.
    val format = SimpleDateFormat("dd.MM.yyyy HH:mm", LocaleCompanion.getCurrentLocale())
    return format.format(this)
}

/**
 * The receiver is a count of seconds. For example, 3725 gives 3725/3600 = 1, (3725/60)%60 = 2 and
 * 3725%60 = 5, so 01:02:05. Hours do not wrap at 24, so 90000 gives 25:00:00.
 */
fun Long.formatDuration(): String {
    val hours = this / 3600
    val minutes = (this / 60) % 60
    val secs = this % 60

    return String.format(LocaleCompanion.getCurrentLocale(), "%02d:%02d:%02d", hours, minutes, secs)
}

/**
 * Sets password visibility for EditText while preserving the selection.
 */
internal fun EditText.setPasswordVisible(isVisible: Boolean) {
    val start = selectionStart
    val end = selectionEnd
    // null shows plain text, while a new PasswordTransformationMethod masks it.
    transformationMethod = if (isVisible) null else PasswordTransformationMethod()
    setSelection(start, end)
}
