/*
 * Runs NeoForgeExample.main on scripted standard input, one command per line. It then checks the
 * printed output for the chat lines, results, error text and screen box values that each command
 * should produce.
 */
package me.telnero.catoapi;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

import me.telnero.catoapi.example.NeoForgeExample;

class NeoForgeExampleTest {

    @Test
    void startCommandRunsServerAndClientCommandsFromStandardInput() throws Exception {
        // 'mark 1 64' gives only two of three coordinates, so an error is expected. The screen
        // shows maxHomes as 7 because it was set on the line before.
        String out = run("give2 Steve minecraft:diamond 5\nmark 1 64\ngreet Alex 2\nexamplecfg maxHomes 7\nscreen\n");
        assertTrue(out.contains("[chat to Steve] You received 5 minecraft:diamond\nresult: 1"), out);
        assertTrue(out.contains("error: Incomplete (expected 3 coordinates)"), out);
        assertTrue(out.contains("[chat] Hello Alex! Hello Alex!\nresult: 1"), out);
        assertTrue(out.contains("[chat] maxHomes set to 7"), out);
        assertTrue(out.contains("box: 7\nbox: true\nbox: Welcome\nbox: NORMAL"), out);
    }

    /**
     * Restores System.in and System.out in finally, even if main throws, and returns what main
     * printed.
     */
    static String run(String input) throws Exception {
        InputStream in = System.in;
        PrintStream stdout = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(input.getBytes()));
        System.setOut(new PrintStream(out, true));
        try {
            NeoForgeExample.main(new String[0]);
        } finally {
            System.setIn(in);
            System.setOut(stdout);
        }
        return out.toString();
    }
}
