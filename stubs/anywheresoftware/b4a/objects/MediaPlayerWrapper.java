// Stand-in for the B4A runtime's MediaPlayer wrapper: plays a file of the assets or of a folder.
package anywheresoftware.b4a.objects;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.streams.File;

public class MediaPlayerWrapper extends AbsObjectWrapper<MediaPlayer> {
    public void Initialize2(BA ba, String eventName) {
        // eventName is ignored in this stub, so no _complete event follows the end of playback,
        // unlike B4A.
        setObject(new MediaPlayer());
    }

    public void Load(String dir, String fileName) throws Exception {
        MediaPlayer player = getObject();
        player.reset();
        if (dir.equals(File.getDirAssets())) {
            try (AssetFileDescriptor fd = BA.applicationContext.getAssets().openFd(fileName)) {
                player.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
            }
        } else {
            player.setDataSource(new java.io.File(dir, fileName).getPath());
        }
        player.prepare();
    }

    public void Play() {
        getObject().start();
    }

    public void Pause() {
        getObject().pause();
    }

    public void Stop() {
        getObject().stop();
    }

    public boolean IsPlaying() {
        return getObject().isPlaying();
    }
}
