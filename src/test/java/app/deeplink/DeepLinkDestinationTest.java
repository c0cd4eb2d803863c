/*
 * Checks that a FAQ link becomes the to-FAQ navigation action, with the id query parameter of the
 * link as the selected_id argument. It runs under Robolectric because Uri is an Android class.
 */
package app.deeplink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.net.Uri;
import app.selvovo.com.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DeepLinkDestinationTest {
    @Test
    public void faqLinkOpensTheArticleNamedByItsId() {
        DeepLinkDestination seven = new DeepLinkDestination.ToFaq(new FaqLink(Uri.parse("https://selvovo.app/faq?id=7")));
        assertEquals(R.id.action_to_faq, seven.getActionId());
        assertEquals(7, seven.getArguments().getInt("selected_id", -1));
        DeepLinkDestination garbled = new DeepLinkDestination.ToFaq(new FaqLink(Uri.parse("https://selvovo.app/faq?id=abc")));
        // A non-numeric id still puts the key, with 0.
        assertEquals(0, garbled.getArguments().getInt("selected_id", -1));
        DeepLinkDestination none = new DeepLinkDestination.ToFaq(new FaqLink(Uri.parse("https://selvovo.app/faq")));
        // With no id parameter the key is absent, so a reader's own default applies.
        assertFalse(none.getArguments().containsKey("selected_id"));
    }
}
