package app.coroutines;

import kotlin.jvm.functions.Function2;

import resume.Resumable;

// A suspending block with a receiver: it creates its coroutine for a completion
public abstract class CoroutineBody implements Function2 {

    public abstract Resumable create(Object receiver, Resumable completion);
}
