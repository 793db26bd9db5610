package task;

import kotlin.jvm.functions.Function1;

import resume.Resumable;

// Runs a block on a statement prepared from sql; may suspend
public interface TaskRunner {

    Object run(String sql, Function1 block, Resumable continuation);
}
