/*
 * Checks the tkd quiz bank against Robolectric's application Context, with each test building its
 * own helper and expecting 82 seeded items on the first read. Reads come back in no fixed order,
 * so the tests sort by qid through byId before comparing items by position. The tests also cover
 * adding an item, emptying the table and upgrading.
 */
package com.ralderio.rnb.ipdntiu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TkdTest {

    private final Context context=RuntimeEnvironment.getApplication();

    /**
     * Sorts a copy by qid, so after seeding index i holds qid i+1 whatever order the read
     * returned.
     */
    private static List<Question> byId(List<Question> questions)
    {
        List<Question> sorted=new ArrayList<Question>(questions);
        sorted.sort(Comparator.comparingInt(Question::getID));
        return sorted;
    }

    @Test
    public void firstReadSeedsTheBankInCallOrder()
    {
        List<Question> bank=byId(new tkd(context).getAllQuestions());

        assertEquals(82, bank.size());
        for (int i=0; i<bank.size(); i++)
        {
            // Consecutive qids from 1 with no gaps mean the seed rows were inserted in call order.
            assertEquals(i+1, bank.get(i).getID());
        }
        assertEquals("Militan = ?", bank.get(0).getQUESTION());
        // Item 64's answer repeats option B's text.
        assertEquals(bank.get(63).getOPTB(), bank.get(63).getANSWER());
        assertEquals("(1x1) +(2x2) + (3x3) + (4x4) + (5x5) +.... + (9x9) = ?", bank.get(81).getQUESTION());
    }

    @Test
    public void readGivesEachFieldInANewOrderAndAnEmptyTableGivesAnEmptyList()
    {
        tkd helper=new tkd(context);
        List<Question> first=helper.getAllQuestions();
        List<Question> second=helper.getAllQuestions();

        Question q3=byId(first).get(2);
        assertEquals("aporisma = ?", q3.getQUESTION());
        assertEquals("apriori", q3.getOPTA());
        assertEquals("maksimal", q3.getOPTB());
        assertEquals("bentuk", q3.getOPTC());
        assertEquals("prima", q3.getOPTD());
        assertEquals("maksimal", q3.getANSWER());

        List<Integer> firstIds=new ArrayList<Integer>();
        List<Integer> secondIds=new ArrayList<Integer>();
        for (int i=0; i<82; i++)
        {
            firstIds.add(first.get(i).getID());
            secondIds.add(second.get(i).getID());
        }
        // Two reads of the same 82 rows are expected to differ in order.
        assertNotEquals(firstIds, secondIds);

        // Deleting every row directly shows that a read of an empty table gives an empty list and
        // does not reseed.
        helper.getWritableDatabase().delete("quest", null, null);
        assertTrue(helper.getAllQuestions().isEmpty());
    }

    @Test
    public void addedItemTakesTheNextQidAndOutlivesTheHelper()
    {
        tkd helper=new tkd(context);
        // Reading first seeds the 82 items, so the added row takes qid 83.
        helper.getAllQuestions();
        helper.addQuestion(new Question("prompt", "a", "b", "c", null, "answer"));

        // A second helper still sees the row, and the null option D reads back as null.
        List<Question> bank=byId(new tkd(context).getAllQuestions());
        assertEquals(83, bank.size());
        Question added=bank.get(82);
        assertEquals(83, added.getID());
        assertEquals("prompt", added.getQUESTION());
        assertEquals("a", added.getOPTA());
        assertEquals("b", added.getOPTB());
        assertEquals("c", added.getOPTC());
        assertNull(added.getOPTD());
        assertEquals("answer", added.getANSWER());
    }

    @Test
    public void upgradeDropsAddedItemsAndReseeds()
    {
        tkd helper=new tkd(context);
        helper.getAllQuestions();
        helper.addQuestion(new Question("prompt", "a", "b", "c", "d", "a"));

        // Calling onUpgrade directly drops the added item, and the reseed restarts qids at 1.
        helper.onUpgrade(helper.getWritableDatabase(), 1, 2);

        List<Question> bank=byId(helper.getAllQuestions());
        assertEquals(82, bank.size());
        assertEquals(82, bank.get(81).getID());
    }
}
