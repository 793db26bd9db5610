package resume;

// A continuation that a suspended task resumes
public interface Resumable {

    void resumeWith(Object result);
}
