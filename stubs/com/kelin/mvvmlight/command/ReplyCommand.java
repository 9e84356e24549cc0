// Stand-in for MVVMLight's ReplyCommand (not served): called members only, runs an RxJava Action.
package com.kelin.mvvmlight.command;

import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Action;

/** A command a view model exposes for a view event; binding adapters call execute(). */
public class ReplyCommand<T> {

    private final Action execute;

    public ReplyCommand(Action execute) {
        this.execute = execute;
    }

    /** Runs the action; a checked failure is rethrown unchecked. */
    public void execute() {
        if (execute == null) {
            return;
        }
        try {
            execute.run();
        } catch (Exception e) {
            throw Exceptions.propagate(e);
        }
    }
}
