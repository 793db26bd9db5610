package scroll;

public class Host {
}
