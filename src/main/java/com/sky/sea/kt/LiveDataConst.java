package com.sky.sea.kt;

/**
 * Constants for LiveData events; anything keyed on these names or on their ordinal order changes
 * meaning if an entry is renamed or moved.
 */
public enum LiveDataConst {
    JumpToLuckyDraw,
    ChangTaskState,
    OpenOneCard,
    ComposedCardDialogDismiss,
    PresentCard,
    CardAnimationRunning,
    CardAnimationFinish,
    TaskCenterClickMyGold, //task center
    TaskCenterClickSignInSuccess, //task center
    TaskCenterPreLoadSignInAD, //task center
    TaskCenterSignIn, //task center
    TaskCenterBannerDate, //task center
    TaskCenterGiftBoxListDate, //task center
    TaskCenterShiWanTopDetailDate, //task center
    TaskCenterShiWanTaskDate, //task center
    TaskCenterNewTaskDate, //task center
    TaskCenterTimeTaskDate, //task center
    TaskCenterDailyTaskDate, //task center
    TaskCenterSignInEnd, //task center
    TaskCenterGiftRewardPos, //task center
    AddToBookrack,
    RemoveToBookrack,
    JumpToBookCity,
    CleanNovelRead,
    CleanNovelReadTODO,
    changeTaskInviteTab,
    ShowNovelLastRead,
    AFTER_REPORT_REFRESH_DATA,
    Refresh_Book_City_Tab,
    Refresh_Good_List,
    SELECT_RANK_NAME,
    RequestRewardAdEvent,//请求激励视频
    RewardEvent,//领取奖励
    //绑定气泡
    SHOW_BUBBLE_JUANBING,
    SHOW_WAKE_DIALOG,//弹出托管弹框
    AppUserUploadArticleSuccess, ReadReward, HomeHotList, SaveAttentionTopic, ClearPointViewHistory, ClearPointViewHistoryTODO,
    ShieldComment, ShieldCommentUser, ShieldDislikeArticle, ShieldPost, ShieldPostUser, ShieldTopic, TopicComment, TopicDelete, TopicPraise,

}
