/*
 * Checks the two string rules in CommonUtils against fixed inputs: which email shapes pass, and
 * how truncate shortens text, marks the cut, and handles empty and null.
 */
package org.example.wof.soccer724;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class EmailAndTruncateRulesTest {

    @Test
    public void emailNeedsANameAnAtADomainAndATwoToFourLetterEnding() {
        assertTrue(CommonUtils.isValidEmail("fan.one-2@mail.example.com"));
        assertTrue(CommonUtils.isValidEmail("FAN@EXAMPLE.ORG"));
        // Each rejected address breaks one part of the rule in the test name: no ending, no name,
        // a doubled at sign, a space, a one-letter ending, or an ending longer than four letters.
        assertFalse(CommonUtils.isValidEmail("fan@example"));
        assertFalse(CommonUtils.isValidEmail("@example.com"));
        assertFalse(CommonUtils.isValidEmail("fan@@example.com"));
        assertFalse(CommonUtils.isValidEmail("fan one@example.com"));
        assertFalse(CommonUtils.isValidEmail("fan@example.c"));
        assertFalse(CommonUtils.isValidEmail("fan@example.museum"));
        assertFalse(CommonUtils.isValidEmail(""));
    }

    @Test
    public void truncateCutsOnlyLongerTextAndMarksTheCut() {
        // The limit counts kept characters, so "abcdef" with 3 keeps "abc" and adds "..." after
        // it. Text exactly as long as the limit comes back unchanged.
        assertEquals("abc...", CommonUtils.truncate("abcdef", 3));
        assertEquals("abc", CommonUtils.truncate("abc", 3));
        assertEquals("", CommonUtils.truncate("", 3));
        assertNull(CommonUtils.truncate(null, 3));
    }
}
