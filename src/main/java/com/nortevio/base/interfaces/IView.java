package com.nortevio.base.interfaces;

import com.nortevio.base.constant.LoadType;
import com.nortevio.base.constant.MessageType;

import java.util.List;

/**
 * What a presenter reports to its view, for one message type and load type.
 */
public interface IView<T> {
    void showLoading(MessageType messageType, LoadType loadType);

    void showError(MessageType messageType, LoadType loadType);

    void showEmpty(MessageType messageType, LoadType loadType);

    void showDatas(MessageType messageType, LoadType loadType, List<T> list);

    void showData(MessageType messageType, LoadType loadType, T t);
}
