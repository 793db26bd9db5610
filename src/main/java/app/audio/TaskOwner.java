package app.audio;

// What an audio track was made for; handed back to the session when the track is released
public class TaskOwner {
}
