// Stand-in for FML's NetworkEvent: the context a message handler gets; work runs at once on the client.
package net.minecraftforge.fml.network;

public class NetworkEvent {
    public static class Context {
        private boolean handled;

        public void enqueueWork(Runnable work) {
            work.run();
        }

        public void setPacketHandled(boolean handled) {
            this.handled = handled;
        }
    }
}
