/*
 * Callback contract that receives a message code together with an accompanying object.
 */
package player.decoder;

public interface MessageHandler {

  void handleMessage(int what, Object object);
}
