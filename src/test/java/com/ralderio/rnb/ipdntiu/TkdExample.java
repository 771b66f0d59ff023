package com.ralderio.rnb.ipdntiu;

import android.content.Context;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The README's example, not a test: uses the quiz bank the way an app does, with Robolectric's
 * application as the Context. Run it with mvn -q test -Dtest=TkdExample.
 */
@RunWith(RobolectricTestRunner.class)
public class TkdExample {

    @Test
    public void run()
    {
        Context context=RuntimeEnvironment.getApplication();
        tkd bank=new tkd(context);

        List<Question> quesList=bank.getAllQuestions();
        for (Question q : quesList)
        {
            System.out.println(q.getID() + ". " + q.getQUESTION() + " | A: " + q.getOPTA() + " | B: " + q.getOPTB()
                    + " | C: " + q.getOPTC() + " | D: " + q.getOPTD() + " | answer: " + q.getANSWER());
        }
        System.out.println(quesList.size() + " items");

        bank.addQuestion(new Question("Cepat >< ?", "lambat", "kilat", "segera", "laju", "lambat"));
        System.out.println(bank.getAllQuestions().size() + " items after adding one");
    }
}
