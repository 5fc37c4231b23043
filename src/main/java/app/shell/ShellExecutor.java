/*
 * Runs shell commands by starting su or sh, writing each command to the shell's standard input
 * followed by exit, then reading standard output and error to their end before waiting for the
 * exit code. execute wraps one command into executeAll with output capture turned on.
 * CommandResult carries the exit code and both outputs, each a concatenation of lines with their
 * line breaks dropped.
 */
package app.shell;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;

public class ShellExecutor {

    /**
     * Always asks executeAll to return the output and error text.
     */
    public static CommandResult execute(String command, boolean isRooted) {
        return executeAll(new String[]{command}, isRooted, true);
    }

    /**
     * 执行多个命令
     */
    public static CommandResult executeAll(String[] commands, boolean isRooted, boolean outputResult) {

        // A null or empty array starts no process and returns exit code -1 with both outputs null.
        if (commands == null || commands.length == 0) {
            return new CommandResult(-1, null, null);
        }

        // Stays -1 unless waitFor returns, so any exception before then leaves -1 in the result.
        int result = -1;
        Process process = null;
        DataOutputStream os = null;
        StringBuilder stringBuilder = null;
        StringBuilder stringBuilder2 = null;
        BufferedReader responseReader = null;
        BufferedReader errorReader = null;

        try {
            // isRooted picks su over sh; the commands reach the shell through its input, not as
            // exec arguments.
            process = Runtime.getRuntime().exec(isRooted ? "su" : "sh");
            os = new DataOutputStream(process.getOutputStream());
            for (String command : commands) {
                // Null entries are skipped; every other command is sent on its own line and
                // flushed at once.
                if (command == null) {
                    continue;
                }
                os.write(command.getBytes());
                os.writeBytes("\n");
                os.flush();
            }
            // The trailing exit makes the shell end after the last command, so both outputs reach
            // end of stream and the read loops finish.
            os.writeBytes("exit\n");
            os.flush();

            // Both outputs are read to their end before waitFor, the error output on its own
            // thread: a shell whose output fills a pipe waits until that pipe is read, and would
            // never exit. Without outputResult they are read all the same and not returned.
            stringBuilder = new StringBuilder();
            stringBuilder2 = new StringBuilder();
            responseReader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            errorReader = new BufferedReader(new InputStreamReader(process.getErrorStream()));
            // Final copies let the anonymous Runnable capture the reader and builder.
            final BufferedReader errors = errorReader;
            final StringBuilder errorOutput = stringBuilder2;
            Thread errorThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    String errorLine;
                    try {
                        while ((errorLine = errors.readLine()) != null) {
                            // Line breaks are not kept: error lines a and b end up as ab.
                            errorOutput.append(errorLine);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            });
            errorThread.start();
            String responseLine;
            while ((responseLine = responseReader.readLine()) != null) {
                stringBuilder.append(responseLine);
            }
            // Joining first ensures the error text is complete before the result is built.
            errorThread.join();

            result = process.waitFor();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (os != null) {
                    os.close();
                }
                if (responseReader != null) {
                    responseReader.close();
                }
                if (errorReader != null) {
                    errorReader.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Destroying the process after the streams are closed ends it on every path, including
            // after an exception.
            if (process != null) {
                process.destroy();
            }
        }

        // The builders are null only if an exception came before they were made; then, or when
        // outputResult is false, both text fields are null. Example: echo hi under sh gives exit
        // code 0, output hi and empty error text.
        return new CommandResult(result, !outputResult || stringBuilder == null ? null : stringBuilder.toString(),
                !outputResult || stringBuilder2 == null ? null : stringBuilder2.toString());
    }

    /**
     * Plain holder; exitCode -1 means no command ran or waitFor never returned.
     */
    public static class CommandResult {

        public int exitCode;
        public String output;
        public String errorOutput;

        public CommandResult(int exitCode, String output, String errorOutput) {
            this.exitCode = exitCode;
            this.output = output;
            this.errorOutput = errorOutput;
        }
    }
}
