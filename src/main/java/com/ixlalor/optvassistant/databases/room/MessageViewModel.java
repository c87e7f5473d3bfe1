package com.ixlalor.optvassistant.databases.room;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.ixlalor.optvassistant.databases.room.model.OPMessage;

import java.util.List;

/**
 * The messages of the TV being shown; loadMessages switches to another TV's messages.
 */
public class MessageViewModel extends AndroidViewModel {
    private final MutableLiveData<String> deviceId = new MutableLiveData<>();
    private final LiveData<List<OPMessage>> messages;

    public MessageViewModel(@NonNull Application application) {
        super(application);
        final MessageBoardDatabase database = MessageBoardDatabase.getInstance(application);
        messages = Transformations.switchMap(deviceId, id -> database.messageDao().getMessagesByDevice(id));
    }

    public void loadMessages(String deviceId) {
        this.deviceId.setValue(deviceId);
    }

    public LiveData<List<OPMessage>> getMessages() {
        return messages;
    }
}
