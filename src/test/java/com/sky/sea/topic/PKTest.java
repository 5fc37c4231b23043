/*
 * Robolectric tests for a two-sided vote on a topic. Voting a side opens the debate screen, where
 * an appraisal is posted and later read back through the topic's "see more" link. A vote view that
 * has a single option is tapped on its empty side and must show the expected toast. An appraisal
 * sent before voting must be refused with a toast. Most tests log in, then open the topic screen
 * for fixed ids and wait for the yes side's text.
 */
package com.sky.sea.topic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.sky.sea.AppRunner;
import com.sky.sea.cashzine.R;
import com.sky.sea.home.topic.PKDetailActivity;
import com.sky.sea.home.topic.PKWaitView;
import com.sky.sea.home.topic.TopicInfoActivity;
import com.sky.sea.net.FromType;
import com.sky.sea.net.response.GetHuatiVoteInfoResponse;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Job 30: a two-sided (PK) vote on a topic, its appraisals, and adding one. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = TopicScreens.START)
public class PKTest {
    private static final String SIDE_YES = "Yes, I miss the office";

    @Before
    public void setUp() throws Exception {
        TopicScreens.startBackend();
    }

    /**
     * Waits for the yes side's text, so callers can click inside the vote box as soon as this
     * returns.
     */
    private static Activity openOfficeTopic() throws Exception {
        Activity topic = AppRunner.start(TopicInfoActivity.getIntent(TopicScreens.ctx(), "1001", "5001"));
        assertNotNull("the PK box shows both sides", TopicScreens.waitText(topic, SIDE_YES, 10_000));
        return topic;
    }

    @Test
    public void votingASideOpensTheDebateAndAnAppraisalIsStored() throws Exception {
        AppRunner.logIn("maria@example.com", "sea12345");
        Activity topic = openOfficeTopic();
        // performClick works on views outside the screen too, so visibility is asserted separately
        // before the click.
        assertTrue(TopicScreens.onScreen(topic.findViewById(R.id.llyt_positive)));
        topic.findViewById(R.id.llyt_positive).performClick();
        Activity pk = AppRunner.follow(topic, 5_000);
        assertTrue(pk instanceof PKDetailActivity);
        TextView title = pk.findViewById(R.id.tv_vote_title);
        // The result of the wait is ignored here, and the assertEquals on the next line reports a
        // title that never arrived.
        AppRunner.idleUntil(() -> "Would you go back to the office full time?".equals(title.getText().toString()), 10_000);
        assertEquals("Would you go back to the office full time?", title.getText().toString());
        // The expected text is built from the same string resource with "4", so the check follows
        // whatever the resource's wording is.
        assertEquals(pk.getString(R.string.has_users_joined, "4"), ((TextView) pk.findViewById(R.id.tvMenCount)).getText().toString());
        assertNotNull("both sides' appraisals are listed", TopicScreens.waitText(pk, "Two hours a day on the bus", 10_000));

        assertTrue("the box and its send button are on the screen", TopicScreens.onScreen(pk.findViewById(R.id.et_message))
                && TopicScreens.onScreen(pk.findViewById(R.id.tv_send_message)));
        ((EditText) pk.findViewById(R.id.et_message)).setText("The coffee is better at the office.");
        pk.findViewById(R.id.tv_send_message).performClick();
        TextView mine = TopicScreens.waitText(pk, "The coffee is better at the office.", 10_000);
        assertTrue(mine != null && TopicScreens.onScreen(mine));

        // The "see more" of the topic's PK box opens the debate again, read from the server.
        pk.finish();
        topic.finish();
        // Both screens are finished first, so the appraisal can only come back through a new load
        // from the server.
        Activity topicAgain = openOfficeTopic();
        topicAgain.findViewById(R.id.tv_seemore).performClick();
        Activity pkAgain = AppRunner.follow(topicAgain, 5_000);
        assertNotNull(TopicScreens.waitText(pkAgain, "The coffee is better at the office.", 10_000));
    }

    @Test
    public void tappingTheEmptySideOfAOneOptionVoteLeavesTheAnswerToTheServer() throws Exception {
        AppRunner.logIn("maria@example.com", "sea12345");
        // A bare activity hosts the vote view on its own, without the topic screen.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        PKWaitView wait = new PKWaitView(host);
        wait.initView();
        // The JSON has only one option, id 4001, so the reverse side has no option behind it.
        wait.setData(GetHuatiVoteInfoResponse.getclazz("{\"voteId\":\"3001\",\"subjectId\":\"1001\",\"voteOption\":[{\"optionId\":\"4001\",\"item\":\"" + SIDE_YES + "\"}]}"),
                FromType.PK_DETAIL, "Is working from home here to stay?", "1001", "5001");
        host.setContentView(wait);
        wait.findViewById(R.id.llyt_reverse).performClick();
        // Passes only if the latest toast reads exactly this text within ten seconds.
        assertTrue(AppRunner.idleUntil(() -> "This vote is over".equals(ShadowToast.getTextOfLatestToast()), 10_000));
    }

    @Test
    public void appraisalBeforeVotingIsRefused() throws Exception {
        AppRunner.logIn("maria@example.com", "sea12345");
        Activity topic = openOfficeTopic();
        topic.findViewById(R.id.tv_seemore).performClick();
        Activity pk = AppRunner.follow(topic, 5_000);
        assertNotNull(TopicScreens.waitText(pk, "Two hours a day on the bus", 10_000));
        ((EditText) pk.findViewById(R.id.et_message)).setText("No vote yet.");
        pk.findViewById(R.id.tv_send_message).performClick();
        // After one idle, the latest toast must be the app's own choice string, with no further
        // waiting.
        AppRunner.idle();
        assertEquals(pk.getString(R.string.choice), ShadowToast.getTextOfLatestToast());
    }
}
