/*
 * Reads the action file, dropping comments and blank lines. An optional leading "settings <path>"
 * line picks the server's settings file before the server starts. It then launches the device and
 * prints its state after start and after each action. An action that throws
 * IllegalArgumentException or IllegalStateException is reported and the run continues; any other
 * exception ends it.
 */
package com.dorlavia.filescan.device;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

/**
 * The start command (start.sh): the app on the Robolectric device, driven by a file of actions
 * (system property start.actions), one a line; '#' starts a comment. The server stand-in runs
 * for the whole run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartCommand {
    @Rule
    public final ServerStandInRule server = new ServerStandInRule();

    @Test
    public void run() throws Exception {
        List<String> actions = new ArrayList<>();
        // With the default empty value no file is read, and the run only launches and prints.
        String file = System.getProperty("start.actions", "");
        if (!file.isEmpty()) {
            for (String line : Files.readAllLines(Paths.get(file), StandardCharsets.UTF_8)) {
                // Everything after the first '#' is cut, so an action cannot contain '#'.
                int hash = line.indexOf('#');
                String action = (hash >= 0 ? line.substring(0, hash) : line).trim();
                if (!action.isEmpty()) {
                    actions.add(action);
                }
            }
        }
        if (!actions.isEmpty() && actions.get(0).startsWith("settings ")) {
            // substring(9) drops "settings ". The path is resolved against the working directory
            // before the server reads it.
            System.setProperty("device.settings", Paths.get(actions.remove(0).substring(9).trim()).toAbsolutePath().toString());
        }
        server.start();
        Device device = new Device(System.out);
        device.launch();
        device.print("start");
        for (String action : actions) {
            try {
                device.act(action);
            } catch (IllegalArgumentException | IllegalStateException e) {
                System.out.println("action not carried out: " + e.getMessage());
            }
            // The state is printed even when the action was refused.
            device.print(action);
        }
    }
}
