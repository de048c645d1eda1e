package com.pelvario.live.chat.module.api;

/**
 * This is an empty completion action, so finishing the stream has no effect here.
 */
class ApiProvider$41 implements io.reactivex.functions.Action {
    /**
     * Run the action.
     *
     * @throws Exception on error
     */
    @Override
    public void run() throws Exception {

    }

    public ApiProvider$41() {}
}
