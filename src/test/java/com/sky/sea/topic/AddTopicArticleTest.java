package com.sky.sea.topic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.EditText;

import com.sky.sea.AppRunner;
import com.sky.sea.cashzine.R;
import com.sky.sea.home.topic.AddTopicArticleActivity;
import com.sky.sea.home.topic.TopicInfoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Job 32: posting an opinion under a topic from the topic's "join" button. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = TopicScreens.TALL)
public class AddTopicArticleTest {
    private static final String OPINION = "A short mystery novel, perfect for two rainy evenings.";

    @Before
    public void setUp() throws Exception {
        TopicScreens.startBackend();
        AppRunner.logIn("maria@example.com", "sea12345");
    }

    private static Activity openComposer(Activity topic) throws Exception {
        assertNotNull(TopicScreens.waitText(topic, "#What are you reading this weekend?#", 10_000));
        topic.findViewById(R.id.rl_topic_gold).performClick();
        Activity add = AppRunner.follow(topic, 5_000);
        assertTrue(add instanceof AddTopicArticleActivity);
        return add;
    }

    @Test
    public void publishedOpinionIsListedUnderTheTopic() throws Exception {
        Activity topic = AppRunner.start(TopicInfoActivity.getIntent(TopicScreens.ctx(), "1003", "5004"));
        Activity add = openComposer(topic);
        ((EditText) add.findViewById(R.id.et_title)).setText(OPINION);
        ((CheckBox) add.findViewById(R.id.box_user_privacy)).setChecked(true);
        add.findViewById(R.id.title_tv_right_text).performClick();
        AppRunner.idleUntil(add::isFinishing, 10_000);
        assertTrue("the composer closes once the server took the post", add.isFinishing());

        topic.finish();
        Activity again = AppRunner.start(TopicInfoActivity.getIntent(TopicScreens.ctx(), "1003", "5004"));
        assertNotNull("the topic lists the new opinion", TopicScreens.waitText(again, OPINION, 10_000));
    }

    @Test
    public void termsNotAcceptedOrNothingWrittenSendsNothing() throws Exception {
        Activity topic = AppRunner.start(TopicInfoActivity.getIntent(TopicScreens.ctx(), "1003", "5004"));
        Activity add = openComposer(topic);
        ((EditText) add.findViewById(R.id.et_title)).setText(OPINION);
        ((CheckBox) add.findViewById(R.id.box_user_privacy)).setChecked(false);
        add.findViewById(R.id.title_tv_right_text).performClick();
        AppRunner.idleUntil(() -> false, 1_200);
        assertEquals(add.getString(R.string.read_agree_terms_privacy_agreement), ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());

        ((EditText) add.findViewById(R.id.et_title)).setText("");
        ((CheckBox) add.findViewById(R.id.box_user_privacy)).setChecked(true);
        add.findViewById(R.id.title_tv_right_text).performClick();
        AppRunner.idleUntil(add::isFinishing, 1_500);
        assertFalse(add.isFinishing());

        add.finish();
        topic.finish();
        Activity again = AppRunner.start(TopicInfoActivity.getIntent(TopicScreens.ctx(), "1003", "5004"));
        assertNotNull(TopicScreens.waitText(again, "Re-reading an old adventure novel", 10_000));
        assertEquals(null, TopicScreens.shownText(again.getWindow().getDecorView(), OPINION));
    }
}
